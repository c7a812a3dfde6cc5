package unnamed;

import com.drarovan.ramona.core.ParamHandle;
import com.drarovan.ramona.core.ParamRef;

/** A named value of the document: it can be frozen (then it takes no new listeners) and disposed. */
public abstract class ValueBase implements ParamHandle, ParamRef {
    private String name;
    private boolean frozen;
    private boolean disposed;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void freeze() {
        // Freezing is one-way; nothing here clears it.
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public boolean isAccessible() {
        return !disposed;
    }

    /** A value is valid once it has a name. */
    public boolean isValid() {
        // A disposed value is never valid, even when it has a name.
        return name != null && !disposed;
    }

    public void dispose() {
        // Disposal is one-way, and it turns both isAccessible and isValid false.
        disposed = true;
    }

    public abstract PresetBase getPresetBase();

    public abstract ParamHandle getParamHandle();

    public abstract PropertyBase getPropertyType();

    public abstract ValueBase copyValue();

    public abstract ParamRef getParamRef();

    public abstract ParamType getType();

    /** The value as a named constant of the compiled language. */
    public abstract ValueNode buildNode();
}
