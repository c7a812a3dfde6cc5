package unnamed;

import java.util.Map;

/** The colours of the program's theme, by name. */
public class ColorScheme {
    /** A named colour of the scheme, resolved for the component that paints with it. */
    public static final class ColorRef {
        private final ColorValue color;

        ColorRef(ColorValue color) {
            this.color = color;
        }

        /**
         * The component is ignored, so every component gets the same colour.
         */
        public ColorValue resolve(Object component) {
            return color;
        }
    }

    /**
     * Only "Launcher Mapping Indication" is listed, so getColor gives NEUTRAL for every other
     * name.
     */
    private static final Map<String, ColorValue> COLORS = Map.of("Launcher Mapping Indication", ColorValue.rgb(0.95, 0.55, 0.1));

    /** The named colour; a name the scheme lacks is neutral. */
    public ColorRef getColor(String name) {
        return new ColorRef(COLORS.getOrDefault(name, ColorValue.NEUTRAL));
    }
}
