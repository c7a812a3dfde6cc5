package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The export choices of a render device: which conversions are on and with what quality. A
 * conversion is on when it has a setting; convert is on when any is.
 */
public class ExportOptions implements ExportSettings {
    public enum Encoder { FLAC, MP3, VORBIS, OPUS, WAV }

    /**
     * Holds at most one setting per encoder. Each getter casts the setting to the type its encoder
     * expects, so a setting of another enum type throws ClassCastException there.
     */
    private final Map<Encoder, Enum<?>> settings = new EnumMap<>(Encoder.class);
    private SourceFileOption sourceFileOption = SourceFileOption.KEEP;
    private NamingOption namingOption = NamingOption.SAME_NAME;

    /** Turns the encoder on with the setting (a BitDepth, Quality or WavFormat), or off with null. */
    public ExportOptions set(Encoder encoder, Enum<?> setting) {
        // Null removes the entry, so isConvertEnabled turns false once every encoder is off.
        if (setting == null) {
            settings.remove(encoder);
        } else {
            settings.put(encoder, setting);
        }
        return this;
    }

    /**
     * Both options are replaced together. They start as KEEP and SAME_NAME.
     */
    public ExportOptions setFileOptions(SourceFileOption sourceFileOption, NamingOption namingOption) {
        this.sourceFileOption = sourceFileOption;
        this.namingOption = namingOption;
        return this;
    }

    public Enum<?> get(Encoder encoder) {
        return settings.get(encoder);
    }

    @Override public boolean isConvertEnabled() { return !settings.isEmpty(); }
    @Override public boolean isFlacEnabled() { return settings.containsKey(Encoder.FLAC); }
    /**
     * Null while FLAC is off; the same holds for each getter below.
     */
    @Override public BitDepth getFlacBitDepth() { return (BitDepth) settings.get(Encoder.FLAC); }
    @Override public boolean isMp3Enabled() { return settings.containsKey(Encoder.MP3); }
    @Override public Quality getMp3Quality() { return (Quality) settings.get(Encoder.MP3); }
    @Override public boolean isVorbisEnabled() { return settings.containsKey(Encoder.VORBIS); }
    @Override public Quality getVorbisQuality() { return (Quality) settings.get(Encoder.VORBIS); }
    @Override public boolean isOpusEnabled() { return settings.containsKey(Encoder.OPUS); }
    @Override public Quality getOpusQuality() { return (Quality) settings.get(Encoder.OPUS); }
    @Override public boolean isWavEnabled() { return settings.containsKey(Encoder.WAV); }
    @Override public WavFormat getWavFormat() { return (WavFormat) settings.get(Encoder.WAV); }
    @Override public SourceFileOption getSourceFileOption() { return sourceFileOption; }
    @Override public NamingOption getNamingOption() { return namingOption; }
}
