package unnamed;

import java.util.Objects;

/** True while two values differ; it follows them and cannot be set. */
public class InequalityCondition extends ValueHolder {
    public InequalityCondition(ValueHolder a, ValueHolder b) {
        // The initial value is taken now; Objects.equals counts two nulls as equal, giving false.
        super(!Objects.equals(a.getValue(), b.getValue()));
        // Updates go through super.setValue, since this class ignores every outside setValue.
        ValueListener update = event -> super.setValue(!Objects.equals(a.getValue(), b.getValue()));
        a.addListener(update);
        b.addListener(update);
    }

    @Override
    public void setValue(Object value) {
    }
}
