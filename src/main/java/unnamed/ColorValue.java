/*
 * Holds an immutable colour as four double components. Each operation returns a new ColorValue and
 * leaves this one unchanged. The HSB adjustment and the conversion to a Swing colour both go
 * through java.awt.Color. Alpha carries through every change except withAlpha and blend.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** A colour of red, green, blue and alpha, each 0..1. */
public class ColorValue implements CoreObject, ColorValueView {
    public static final ColorValue NEUTRAL = rgb(0.5, 0.5, 0.5);
    public static final ColorValue BRIGHT = rgb(0.9, 0.9, 0.9);
    public static final ColorValue DARK = rgb(0.1, 0.1, 0.1);
    public static final ColorValue DIM = rgb(0.35, 0.35, 0.35);

    private final double red;
    private final double green;
    private final double blue;
    private final double alpha;

    public ColorValue(double red, double green, double blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public static ColorValue rgb(double red, double green, double blue) {
        return new ColorValue(red, green, blue, 1);
    }

    public ColorValue copy() {
        return new ColorValue(red, green, blue, alpha);
    }

    /** This colour with hue turned, saturation and brightness raised by the amounts (each 0..1). */
    public ColorValue adjustHsb(float hue, float saturation, float brightness) {
        // Scales each 0..1 component to 0..255 and rounds it, so red 1.0 becomes 255 and red 0.5
        // becomes 128, because RGBtoHSB works only on integer channels.
        float[] hsb = java.awt.Color.RGBtoHSB((int) Math.round(red * 255), (int) Math.round(green * 255), (int) Math.round(blue * 255), null);
        // Hue is not clamped because HSBtoRGB keeps only its fractional part, so 0.9 plus a turn
        // of 0.2 wraps round to 0.1. Saturation and brightness are clamped to 0..1 after the
        // amounts are added.
        int rgb = java.awt.Color.HSBtoRGB(hsb[0] + hue, Math.min(1, Math.max(0, hsb[1] + saturation)),
                Math.min(1, Math.max(0, hsb[2] + brightness)));
        // Unpacks the red, green and blue bytes of the packed ARGB int back into 0..1. The int's
        // own alpha byte is dropped and this colour's alpha is kept.
        return new ColorValue(((rgb >> 16) & 0xff) / 255.0, ((rgb >> 8) & 0xff) / 255.0, (rgb & 0xff) / 255.0, alpha);
    }

    /** This colour moved towards the other by the amount (0 keeps it, 1 gives the other). */
    public ColorValue blend(ColorValue other, float amount) {
        // Moves each component linearly by the same amount. For example, red 0.2 blended towards
        // 0.6 with amount 0.5 gives 0.2 + 0.4 × 0.5 = 0.4.
        return new ColorValue(red + (other.red - red) * amount, green + (other.green - green) * amount,
                blue + (other.blue - blue) * amount, alpha + (other.alpha - alpha) * amount);
    }

    public ColorValue withAlpha(float alpha) {
        return new ColorValue(red, green, blue, alpha);
    }

    public java.awt.Color toColor() {
        // The float constructor of java.awt.Color takes every component only in 0..1 and throws
        // IllegalArgumentException for any value outside that range.
        return new java.awt.Color((float) red, (float) green, (float) blue, (float) alpha);
    }

    public double getRed() {
        return red;
    }

    public double getGreen() {
        return green;
    }

    public double getBlue() {
        return blue;
    }

    public double getAlpha() {
        return alpha;
    }
}
