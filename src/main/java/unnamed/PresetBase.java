package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Root of every type descriptor: a system name, a type token, and the three setup phases
 * prepare, link and finish, which run the descriptor's hooks and record how far it got. Prepare
 * sets the super type, link collects the fields (the super type's first), finish completes the
 * type. The hooks come in two families of names, both run by each phase; the per-file bases map
 * their own names onto them. The constructor never runs a hook.
 */
public class PresetBase {
    public enum State { CREATED, PREPARED, LINKED, FINISHED }

    private final String systemName;
    private final int typeToken;
    private State state = State.CREATED;
    private PresetBase superType;
    private List fields = Collections.emptyList();
    private final Map<String, Object> attributes = new HashMap<>();

    public PresetBase(String systemName, int typeToken) {
        this.systemName = systemName;
        this.typeToken = typeToken;
    }

    public void prepare() {
        updateFromSource();
        setUp();
        state = State.PREPARED;
    }

    public void link() {
        List list = new ArrayList();
        if (superType != null) {
            list.addAll(superType.getFields());
        }
        apply(list);
        collectProperties(list);
        fields = Collections.unmodifiableList(list);
        state = State.LINKED;
    }

    public void finish() {
        reset();
        register();
        state = State.FINISHED;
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
        this.superType = superType;
    }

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
        attributes.put(name, value);
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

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

    /** Refuses a field or method id the descriptor does not have. */
    protected Object unknown(int id) {
        throw new IllegalArgumentException(systemName + " has no field or method " + id);
    }
}
