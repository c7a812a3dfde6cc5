package unnamed;

/** The colours widgets draw their frames and separators in. */
public class WidgetColors {
    /**
     * Shared constants: every WidgetColors gives the same colour objects, with separators darker
     * than frames.
     */
    private static final ColorValue FRAME = ColorValue.rgb(0.45, 0.45, 0.45);
    private static final ColorValue SEPARATOR = ColorValue.rgb(0.3, 0.3, 0.3);

    public ColorValue getFrameColor() {
        return FRAME;
    }

    public ColorValue getSeparatorColor() {
        return SEPARATOR;
    }
}
