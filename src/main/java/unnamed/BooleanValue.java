package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** A boolean held as a document object. */
public class BooleanValue implements CoreObject, BooleanValueView {
    /**
     * Fixed at construction; a different value needs a new object.
     */
    private final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
