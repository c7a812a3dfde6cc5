package unnamed;

import com.drarovan.ramona.core.EnumValue;

/** The enumeration field a value is applied to, and the value. */
public interface EnumFieldContext {
    /**
     * The value to apply, as handed to applyValue of an enumeration field type.
     */
    EnumValue getValue();
}
