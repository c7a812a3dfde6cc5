package unnamed;

import com.drarovan.ramona.core.DataObject;
import java.util.List;

/**
 * Base of preset types: prepare runs registerDefaults, link register(List), finish postInit.
 * DEFAULTS is the super type every preset type may register.
 */
public abstract class PresetType extends PresetBase {
    /**
     * A plain root descriptor that register(PresetBase) can set as the super type.
     */
    public static final PresetBase DEFAULTS = new PresetBase("preset", 0);

    protected PresetType(String name, int id) {
        super(name, id);
    }

    @Override
    public void setUp() {
        registerDefaults();
    }

    @Override
    protected void collectProperties(List fields) {
        register(fields);
    }

    @Override
    public void register() {
        postInit();
    }

    public void registerDefaults() {
    }

    /**
     * Unlike register(List) and register(), this overload sets the super type.
     */
    protected void register(PresetBase superType) {
        apply(superType);
    }

    protected void register(List fields) {
    }

    public void postInit() {
    }

    public boolean isHidden() {
        return false;
    }

    protected abstract DataObject createInstance();
}
