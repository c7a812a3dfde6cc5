package unnamed;

/** The project's tempo in beats per minute. */
public class Tempo {
    /**
     * Defaults to 120 beats per minute until set.
     */
    private double bpm = 120;

    public double getBpm() {
        return bpm;
    }

    public void setBpm(double bpm) {
        this.bpm = bpm;
    }
}
