package unnamed;

/** The type of the "encoding_settings" objects a rendering task holds. */
public class EncodingSettingsFactory extends PresetBase {
    /**
     * The single instance; its name and id are handed to PresetBase.
     */
    public static final EncodingSettingsFactory INSTANCE = new EncodingSettingsFactory();

    private EncodingSettingsFactory() {
        super("encoding_settings", 0);
    }
}
