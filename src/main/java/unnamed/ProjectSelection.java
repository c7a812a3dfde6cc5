package unnamed;

/** What is selected in the open project: the selected track. */
public class ProjectSelection {
    private Track selectedTrack;

    /**
     * Null until a track is set, and again whenever null is set.
     */
    public Track getSelectedTrack() {
        return selectedTrack;
    }

    public void setSelectedTrack(Track track) {
        selectedTrack = track;
    }
}
