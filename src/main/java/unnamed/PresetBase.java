package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Replicant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Root of every type descriptor: a system name, a type token, and the three setup phases
 * prepare, link and finish, which run the descriptor's hooks and record how far it got (a phase
 * is recorded only after the one before it). Prepare
 * sets the super type, link collects the fields (the super type's first), finish completes the
 * type. The hooks come in two families of names, both run by each phase; the per-file bases map
 * their own names onto them. The constructor never runs a hook.
 */
public class PresetBase implements StatefulObjectType, ModelObjectType, ComponentType, ContentType, ContentNodeType,
        ProcessType, TaskType, DocumentObjectType {
    public enum State { CREATED, PREPARED, LINKED, FINISHED }

    private final String systemName;
    private final int typeToken;
    /**
     * The state moves forward only one phase at a time, and only through reached.
     */
    private State state = State.CREATED;
    private PresetBase superType;
    /**
     * Empty until link runs. After that it is an unmodifiable list.
     */
    private List fields = Collections.emptyList();
    private final Map<String, Object> attributes = new HashMap<>();

    public PresetBase(String systemName, int typeToken) {
        this.systemName = systemName;
        this.typeToken = typeToken;
    }

    public void prepare() {
        // The hooks run every time, but the state advances only from CREATED.
        runPrepareHooks();
        reached(State.PREPARED);
    }

    /** Records the phase as reached when the phase before it was. */
    private void reached(State phase) {
        // For example, from CREATED, prepare reaches PREPARED. If finish is called straight after
        // prepare, the state stays PREPARED, because LINKED was skipped. Repeating a phase changes
        // nothing.
        if (state.ordinal() == phase.ordinal() - 1) {
            state = phase;
        }
    }

    /** The prepare phase's hooks; a base whose hook names clash with the root's maps them here. */
    protected void runPrepareHooks() {
        // Within prepare, updateFromSource runs before setUp.
        updateFromSource();
        setUp();
    }

    public void link() {
        List list = new ArrayList();
        // The super type's fields come first, as that type left them. A super type that has not
        // been linked yet contributes no fields.
        if (superType != null) {
            list.addAll(superType.getFields());
        }
        // Both list hooks see the super type's fields already in place and add theirs after them.
        apply(list);
        collectProperties(list);
        // Wrapped so that callers of getFields cannot change the list. Link rebuilds it each time
        // it runs.
        fields = Collections.unmodifiableList(list);
        reached(State.LINKED);
    }

    public void finish() {
        runFinishHooks();
        reached(State.FINISHED);
    }

    protected void runFinishHooks() {
        // Within finish, reset runs before register.
        reset();
        register();
    }

    public void updateFromSource() {
    }

    public void setUp() {
    }

    protected void apply(List fields) {
    }

    protected void collectProperties(List fields) {
    }

    public void reset() {
    }

    public void register() {
    }

    /** Sets the super type, whose fields come first in this type's field list. */
    protected void apply(PresetBase superType) {
        // This must happen before link, because link is when the super type's fields are copied.
        this.superType = superType;
    }

    /**
     * Another name for apply(PresetBase), for bases that use that family of hook names.
     */
    protected void setSuperClass(PresetBase superType) {
        apply(superType);
    }

    protected void addProperty(Object field, List fields) {
        fields.add(field);
    }

    public State getState() {
        return state;
    }

    public String getSystemName() {
        return systemName;
    }

    public int getTypeToken() {
        return typeToken;
    }

    public PresetBase getSuperType() {
        return superType;
    }

    public List getFields() {
        return fields;
    }

    public void setAttribute(String name, Object value) {
        // A null value is allowed, but getAttribute then cannot tell it apart from an absent name.
        attributes.put(name, value);
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * The chain goes instance class, then implementation class, then value type. Unless one is
     * overridden, all three give Object.class.
     */
    public Class getInstanceClass() {
        return getImplementationClass();
    }

    public Class getImplementationClass() {
        return getValueType();
    }

    public Class getValueType() {
        return Object.class;
    }

    public String getCategory() {
        return "";
    }

    public boolean isAbstract() {
        return false;
    }

    /** The schema this type belongs to. */
    public Schema getPreset() {
        return Schema.INSTANCE;
    }

    public Schema getSchema() {
        return Schema.INSTANCE;
    }

    /** A new object of this type; a type that has instances overrides it. */
    protected DocumentObject instantiate() {
        // Only types that have instances override this. Calling it on any other type throws.
        throw new UnsupportedOperationException(systemName + " has no instances");
    }

    /**
     * By default every field and method accessor refuses every id. A descriptor overrides the
     * accessors it actually has.
     */
    public Object invokeSignal(Replicant object, int id, List args) { return unknown(id); }
    protected void addListObserver(Replicant object, int id, ListListener listener) { unknown(id); }
    protected void removeListObserver(Replicant object, int id, ListListener listener) { unknown(id); }
    protected void clearList(Replicant object, int id) { unknown(id); }
    protected void removeListElement(Replicant object, int id, DocumentObject element, int index, boolean destroy) { unknown(id); }
    protected void insertListElement(Replicant object, int id, DocumentObject element, int index) { unknown(id); }
    public int indexOfListElement(Replicant object, int id, DocumentObject element) { return (Integer) unknown(id); }
    public DocumentObject getListElement(Replicant object, int id, int index) { return (DocumentObject) unknown(id); }
    public int getListSize(Replicant object, int id) { return (Integer) unknown(id); }
    public List getList(Replicant object, int id) { return (List) unknown(id); }
    protected void setListField(Replicant object, int id, List values) { unknown(id); }
    protected void setObjectField(Replicant object, int id, DocumentObject value) { unknown(id); }
    public DocumentObject getObject(Replicant object, int id) { return (DocumentObject) unknown(id); }
    public void addDoubleObserver(Replicant object, int id, ValueListener listener) { unknown(id); }
    public void removeDoubleObserver(Replicant object, int id, ValueListener listener) { unknown(id); }
    public void setDouble(Replicant object, int id, double value) { unknown(id); }
    protected void setDoubleField(Replicant object, int id, double value) { unknown(id); }
    public double getDouble(Replicant object, int id) { return (Double) unknown(id); }
    public void addBooleanObserver(Replicant object, int id, ValueListener listener) { unknown(id); }
    public void removeBooleanObserver(Replicant object, int id, ValueListener listener) { unknown(id); }
    public void setBoolean(Replicant object, int id, boolean value) { unknown(id); }
    protected void setBooleanField(Replicant object, int id, boolean value) { unknown(id); }
    public boolean getBoolean(Replicant object, int id) { return (Boolean) unknown(id); }

    /** Refuses a field or method id the descriptor does not have. */
    protected Object unknown(int id) {
        // This always throws. The return type lets callers write "return unknown(id)".
        throw new IllegalArgumentException(systemName + " has no field or method " + id);
    }
}
