/*
 * Describes a method or signal as a field descriptor with a return type and a fixed list of
 * parameters.
 */
package unnamed;

import java.util.List;

/** A method or signal of a type: its return type and parameters. */
public class SignalProperty extends FieldDescriptor {
    private final Object returnType;
    private final List<SignalParameter> parameters;
    private final boolean engine;

    public SignalProperty(String name, int id, PresetBase owner, Object returnType, SignalParameter[] parameters, boolean engine) {
        super(name, id, owner);
        this.returnType = returnType;
        // List.of copies the array's elements into an unmodifiable list and throws
        // NullPointerException on a null array or element.
        this.parameters = List.of(parameters);
        this.engine = engine;
    }

    public Object getReturnType() {
        return returnType;
    }

    public List<SignalParameter> getParameters() {
        return parameters;
    }
}
