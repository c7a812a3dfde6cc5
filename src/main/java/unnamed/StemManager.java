package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tracks of a project rendered as stems. */
public class StemManager {
    private final List<StemTrack> stemTracks = new ArrayList<>();

    /**
     * Returns the live list, so changing it changes the manager.
     */
    public List<StemTrack> getStemTracks() {
        return stemTracks;
    }
}
