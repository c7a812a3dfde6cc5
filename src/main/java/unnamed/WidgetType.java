/*
 * Adapts the PresetBase lifecycle to widget types. The base hooks setUp, collectProperties and
 * register forward to initialize, collectFields and postInitialize, which do nothing here, while
 * configure and addField pass straight to apply and addProperty. Every field getter and setter
 * hands its key to unknown, and every state factory throws an UnsupportedOperationException naming
 * the type, so a subclass must override whichever ones it uses.
 */
package unnamed;

import com.drarovan.ramona.core.CompoundObject;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * Base of widget state types: prepare runs initialize, link collectFields, finish postInitialize;
 * the path is the type's resource path. Its field dispatchers refuse every id, and it makes no
 * states unless a type overrides its factories.
 */
public abstract class WidgetType extends PresetBase implements NodeType, ElementType, ObjectType {
    /** The super type of widget states. */
    public static final PresetBase DEFAULT_CONFIGURATION = new PresetBase("widget_state", 0);

    protected WidgetType(String name, int id) {
        super(name, id);
    }

    @Override
    public void setUp() {
        initialize();
    }

    @Override
    protected void collectProperties(List fields) {
        collectFields(fields);
    }

    @Override
    public void register() {
        postInitialize();
    }

    public void initialize() {
    }

    protected void configure(PresetBase superType) {
        apply(superType);
    }

    protected void collectFields(List fields) {
    }

    protected void addField(Object field, List fields) {
        addProperty(field, fields);
    }

    public void postInitialize() {
    }

    public String getPath() {
        // The path is empty unless a subclass overrides this.
        return "";
    }

    /**
     * Each overload uses only the key and ignores the state argument; the cast applies to whatever
     * unknown returns.
     */
    public ModelObject getFieldValue(WidgetState state, int key) { return (ModelObject) unknown(key); }
    protected void setFieldValue(WidgetState state, int key, ModelObject value) { unknown(key); }
    public ModelObject getFieldValue(WidgetStateBase state, int key) { return (ModelObject) unknown(key); }
    protected void setFieldValue(WidgetStateBase state, int key, ModelObject value) { unknown(key); }
    public ModelObject getFieldValue(ComponentState state, int key) { return (ModelObject) unknown(key); }
    protected void setFieldValue(ComponentState state, int key, ModelObject value) { unknown(key); }
    protected void setFieldValue(CompoundObject state, int key, ModelObject value) { unknown(key); }
    public ModelObject readFieldValue(CompoundObject state, int key) { return (ModelObject) unknown(key); }

    /**
     * Returns Object so each factory can write its cast in one expression; because it always
     * throws, none of those casts ever runs.
     */
    private Object noStates() {
        throw new UnsupportedOperationException(getSystemName() + " makes no states");
    }

    protected ViewState newViewState() { return (ViewState) noStates(); }
    protected ViewStateBase newViewStateBase() { return (ViewStateBase) noStates(); }
    protected WidgetState newWidgetState() { return (WidgetState) noStates(); }
    protected StateObject newStateObject() { return (StateObject) noStates(); }
    protected StateObjectBase newStateObjectBase() { return (StateObjectBase) noStates(); }
    protected ModelObject newModelObject() { return (ModelObject) noStates(); }
}
