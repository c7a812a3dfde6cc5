package unnamed;

/** The type of a color value reference target. */
public class ColorValueType extends PresetBase {
    /**
     * This is the single instance, since the constructor is private.
     */
    public static final ColorValueType INSTANCE = new ColorValueType();

    private ColorValueType() {
        // The name is "color_value" and the id is 0.
        super("color_value", 0);
    }
}
