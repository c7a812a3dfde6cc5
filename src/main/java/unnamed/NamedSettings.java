/*
 * Holds export settings with a name and a colour. read fills every field from a DocumentReader,
 * configure copies everything but the name from a source, and each ExportSettings getter delegates
 * to the ExportOptions held. Both read and configure replace the options object as a whole, so
 * choices made earlier are lost.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import java.io.File;

/**
 * Settings with a name and a colour, made for a source: its mode, format, output path and the
 * export choices, read from a document or configured from the source.
 */
public abstract class NamedSettings implements ExportSettings {
    /**
     * Starts empty, and read sets it to empty when the key is absent.
     */
    private String name = "";
    protected ColorValue color;
    private String source;
    private String mode;
    private String format;
    /**
     * A fresh ExportOptions lets the getters work before read or configure runs.
     */
    private ExportOptions options = new ExportOptions();
    private File outputPath;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ColorValue getColor() {
        return color;
    }

    public String getSource() {
        return source;
    }

    public String getMode() {
        return mode;
    }

    public String getFormat() {
        return format;
    }

    public File getOutputPath() {
        return outputPath;
    }

    /** Takes everything from the source but the name, which stays the settings' own. */
    protected void configure(String source, ColorValue color, String mode, String format, ExportOptions options, File outputPath) {
        this.source = source;
        this.color = color;
        this.mode = mode;
        this.format = format;
        // The options are stored as given; null options make verify return false and make the
        // getters throw NullPointerException.
        this.options = options;
        this.outputPath = outputPath;
    }

    /**
     * Reads name, source, mode, format, output path, colour ("red green blue", each 0..1) and the
     * export choices: flac (BIT16, BIT24), mp3, vorbis, opus (MAX, HIGH, MEDIUM, LOW), wav (INT16,
     * INT24, FLOAT32), source_file (KEEP, DELETE), naming (SAME_NAME, FORMAT_SUFFIX).
     */
    public void read(DocumentReader input) throws InvalidDocumentException {
        name = input.read("name") != null ? input.read("name") : "";
        source = input.read("source");
        mode = input.read("mode");
        format = input.read("format");
        // An absent output_path gives null; otherwise the text is used unchanged as a File.
        outputPath = input.read("output_path") != null ? new File(input.read("output_path")) : null;
        // The colour is reset so that an absent key clears any colour left from an earlier read.
        color = null;
        String rgb = input.read("color");
        if (rgb != null) {
            // The text is trimmed and split on whitespace: "0.5 0 1" gives rgb(0.5, 0, 1), extra
            // parts are ignored and the 0..1 range is not checked here.
            String[] parts = rgb.trim().split("\\s+");
            try {
                color = ColorValue.rgb(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]));
            } catch (RuntimeException e) {
                throw new InvalidDocumentException("Not a colour: " + rgb);
            }
        }
        // A missing encoder key passes null to set for that encoder.
        options = new ExportOptions()
                .set(ExportOptions.Encoder.FLAC, readEnum(input, "flac", BitDepth.class))
                .set(ExportOptions.Encoder.MP3, readEnum(input, "mp3", Quality.class))
                .set(ExportOptions.Encoder.VORBIS, readEnum(input, "vorbis", Quality.class))
                .set(ExportOptions.Encoder.OPUS, readEnum(input, "opus", Quality.class))
                .set(ExportOptions.Encoder.WAV, readEnum(input, "wav", WavFormat.class));
        SourceFileOption sourceFile = readEnum(input, "source_file", SourceFileOption.class);
        NamingOption naming = readEnum(input, "naming", NamingOption.class);
        // A missing source_file defaults to KEEP and a missing naming defaults to SAME_NAME.
        options.setFileOptions(sourceFile != null ? sourceFile : SourceFileOption.KEEP, naming != null ? naming : NamingOption.SAME_NAME);
    }

    private static <E extends Enum<E>> E readEnum(DocumentReader input, String key, Class<E> type) throws InvalidDocumentException {
        String value = input.read(key);
        try {
            // Matching is case-sensitive after trimming, so " MAX " parses while "max" fails and
            // is reported with the key.
            return value == null ? null : Enum.valueOf(type, value.trim());
        } catch (IllegalArgumentException e) {
            throw new InvalidDocumentException("Not a " + key + " setting: " + value);
        }
    }

    protected void finishInit() {
    }

    /** Whether the settings are complete: a name (maybe empty) and export choices. */
    protected boolean verify() {
        // An empty name counts as set; only setName(null) or null options make this false.
        return name != null && options != null;
    }

    /**
     * Each getter reads the current options object.
     */
    @Override public boolean isConvertEnabled() { return options.isConvertEnabled(); }
    @Override public boolean isFlacEnabled() { return options.isFlacEnabled(); }
    @Override public BitDepth getFlacBitDepth() { return options.getFlacBitDepth(); }
    @Override public boolean isMp3Enabled() { return options.isMp3Enabled(); }
    @Override public Quality getMp3Quality() { return options.getMp3Quality(); }
    @Override public boolean isVorbisEnabled() { return options.isVorbisEnabled(); }
    @Override public Quality getVorbisQuality() { return options.getVorbisQuality(); }
    @Override public boolean isOpusEnabled() { return options.isOpusEnabled(); }
    @Override public Quality getOpusQuality() { return options.getOpusQuality(); }
    @Override public boolean isWavEnabled() { return options.isWavEnabled(); }
    @Override public WavFormat getWavFormat() { return options.getWavFormat(); }
    @Override public SourceFileOption getSourceFileOption() { return options.getSourceFileOption(); }
    @Override public NamingOption getNamingOption() { return options.getNamingOption(); }
}
