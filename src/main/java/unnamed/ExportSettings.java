package unnamed;

/** What a bounce exports besides the rendered files: the conversions to other formats, and their qualities. */
public interface ExportSettings {
    enum BitDepth { BIT16, BIT24 }

    /**
     * Shared by MP3, Vorbis and Opus, ordered from best to lowest.
     */
    enum Quality { MAX, HIGH, MEDIUM, LOW }

    enum WavFormat { INT16, INT24, FLOAT32 }

    /** What becomes of the rendered file once converted. */
    enum SourceFileOption { KEEP, DELETE }

    /** How converted files are named: as the rendered file, or with the format added. */
    enum NamingOption { SAME_NAME, FORMAT_SUFFIX }

    /**
     * In ExportOptions this is true exactly when at least one format flag below is true.
     */
    boolean isConvertEnabled();

    boolean isFlacEnabled();

    /**
     * Meaningful only while isFlacEnabled is true.
     */
    BitDepth getFlacBitDepth();

    boolean isMp3Enabled();

    Quality getMp3Quality();

    boolean isVorbisEnabled();

    Quality getVorbisQuality();

    boolean isOpusEnabled();

    Quality getOpusQuality();

    boolean isWavEnabled();

    WavFormat getWavFormat();

    SourceFileOption getSourceFileOption();

    NamingOption getNamingOption();
}
