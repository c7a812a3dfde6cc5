package unnamed;

/** A format a bounced file is converted to: the encoder, its setting, and the file extension. */
public enum AudioFormat {
    Flac16("flac"), Flac24("flac"),
    Mp3Max("mp3"), Mp3High("mp3"), Mp3Medium("mp3"), Mp3Low("mp3"),
    VorbisMax("ogg"), VorbisHigh("ogg"), VorbisMedium("ogg"), VorbisLow("ogg"),
    OpusMax("opus"), OpusHigh("opus"), OpusMedium("opus"), OpusLow("opus"),
    Wav16("wav"), Wav24("wav"), WavF32("wav");

    /**
     * Several settings share one extension, so a file name does not tell Flac16 from Flac24.
     */
    private final String extension;

    AudioFormat(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}
