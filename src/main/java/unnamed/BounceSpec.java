package unnamed;

/** What a bounce renders: the export settings, the length in seconds, and whether files are written. */
public class BounceSpec {
    /**
     * Package-private with no getter, unlike the length and file flag, so package code reads it
     * directly.
     */
    final ExportSettings settings;
    private final double seconds;
    private final boolean writingFiles;

    public BounceSpec(ExportSettings settings, double seconds, boolean writingFiles) {
        this.settings = settings;
        this.seconds = seconds;
        this.writingFiles = writingFiles;
    }

    public double getSeconds() {
        return seconds;
    }

    public boolean isWritingFiles() {
        return writingFiles;
    }
}
