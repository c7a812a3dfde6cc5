package unnamed;

/** What a display shows text with: font size and text colour. */
public class DeviceInfo {
    /**
     * Stored as given; nothing here checks that the size is positive or that the colour is
     * non-null.
     */
    private final float fontSize;
    private final ColorValue textColor;

    public DeviceInfo(float fontSize, ColorValue textColor) {
        this.fontSize = fontSize;
        this.textColor = textColor;
    }

    public float getFontSize() {
        return fontSize;
    }

    public ColorValue getTextColor() {
        return textColor;
    }
}
