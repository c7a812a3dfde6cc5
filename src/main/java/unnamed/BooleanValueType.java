package unnamed;

/** The type of a boolean value reference target. */
public class BooleanValueType extends PresetBase {
    public static final BooleanValueType INSTANCE = new BooleanValueType();

    private BooleanValueType() {
        // Named "boolean_value" with id 0; the private constructor keeps INSTANCE the only one.
        super("boolean_value", 0);
    }
}
