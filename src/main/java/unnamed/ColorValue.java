package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** A colour of red, green, blue and alpha, each 0..1. */
public class ColorValue implements CoreObject, ColorValueView {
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

    public java.awt.Color toColor() {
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
