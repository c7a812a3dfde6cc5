package unnamed;

/** A launcher mapping: the colour it is shown in. */
public class LaunchMapping {
    private final ColorValue color;

    public LaunchMapping(ColorValue color) {
        // The colour is stored as given, and null is not rejected.
        this.color = color;
    }

    public ColorValue getColor() {
        return color;
    }
}
