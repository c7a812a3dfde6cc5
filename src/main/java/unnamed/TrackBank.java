package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tracks of a project. */
public class TrackBank {
    private final List<Track> tracks = new ArrayList<>();

    /**
     * The live list is returned; changes to it change the bank.
     */
    public List<Track> getTracks() {
        return tracks;
    }
}
