package unnamed;

/** A string preference naming a hardware vendor. */
public class VendorPref extends StringProperty {
    /**
     * Every argument goes unchanged to StringProperty; a vendor adds no rule.
     */
    public VendorPref(String name, int id, PresetBase owner, String defaultValue, Object options, int minLength, int maxLength, int flags) {
        super(name, id, owner, defaultValue, options, minLength, maxLength, flags);
    }
}
