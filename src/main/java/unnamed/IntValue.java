package unnamed;

import java.util.function.IntConsumer;

/** An int setting of a widget, applied as it is set. */
public class IntValue {
    private final IntConsumer apply;
    /**
     * Starts at 0; apply is not called until the first set.
     */
    private int value;

    IntValue(IntConsumer apply) {
        this.apply = apply;
    }

    /**
     * Applies on every call, even when the value is unchanged.
     */
    public void set(int value) {
        this.value = value;
        apply.accept(value);
    }

    public int get() {
        return value;
    }
}
