package unnamed;

import com.drarovan.ramona.core.EnumValue;

/** Base of enumeration field types: their values, and how a value applies itself to a field. */
public abstract class EnumFieldType extends PresetBase {
    protected EnumFieldType(String name, int id) {
        super(name, id);
    }

    /**
     * Subclasses list their values and apply a chosen one through the given context.
     */
    public abstract EnumValue[] enumValues();

    protected abstract void applyValue(EnumFieldContext context);
}
