/*
 * Supplies the defaults that property-set types start from. The lifecycle hooks do nothing until a
 * type overrides them, there is no items list, and a type is standalone with an empty category
 * path. Each per-id field accessor hands its id to unknown. A concrete type supplies instantiate
 * and overrides the hooks and the accessors for the ids it defines.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.StructuredObject;

/**
 * Base of property-set types: prepare runs initializeSuperType, link collectProperties, finish
 * completeSetup. Its field dispatchers refuse every id; types override them for their own ids.
 */
public abstract class PropertiesType extends PresetBase {
    /**
     * A shared descriptor named properties with id 0, which a type can hand to setSuperType from
     * initializeSuperType.
     */
    public static final PresetBase SUPER_TYPE = new PresetBase("properties", 0);

    protected PropertiesType(String name, int id) {
        super(name, id);
    }

    /**
     * A subclass that overrides setUp without calling super never reaches initializeSuperType.
     */
    @Override
    public void setUp() {
        initializeSuperType();
    }

    /**
     * A subclass that overrides register without calling super never reaches completeSetup.
     */
    @Override
    public void register() {
        completeSetup();
    }

    public void initializeSuperType() {
    }

    public void completeSetup() {
    }

    /**
     * Hands the super type to PresetBase.apply.
     */
    protected void setSuperType(PresetBase superType) {
        apply(superType);
    }

    /**
     * Null here means the type has no items list property.
     */
    public ListProperty getItemsProperty() {
        return null;
    }

    public boolean isStandalone() {
        return true;
    }

    public String getCategoryPath() {
        return "";
    }

    /**
     * Each concrete type creates its own object instance here.
     */
    @Override
    protected abstract CoreObject instantiate();

    /**
     * PropertiesObject implements StructuredObject, so Java picks these overloads whenever the
     * argument's static type is PropertiesObject. A type that handles an id must therefore
     * override both forms, or some callers still reach unknown.
     */
    public CoreObject getObject(PropertiesObject object, int id) { return (CoreObject) unknown(id); }
    protected void setObjectField(PropertiesObject object, int id, CoreObject value) { unknown(id); }
    public void removeStringObserver(PropertiesObject object, int id, FieldObserver observer) { unknown(id); }
    public void addStringObserver(PropertiesObject object, int id, FieldObserver observer) { unknown(id); }
    public void setString(PropertiesObject object, int id, String value) { unknown(id); }
    public String getString(PropertiesObject object, int id) { return (String) unknown(id); }
    protected void setStringField(PropertiesObject object, int id, String value) { unknown(id); }

    /**
     * These overloads take any structured object, and setObject, setObjectValue and rename exist
     * only in this form.
     */
    protected void removeObjectObserver(StructuredObject object, int id, FieldObserver observer) { unknown(id); }
    protected void addObjectObserver(StructuredObject object, int id, FieldObserver observer) { unknown(id); }
    public void setObjectValue(StructuredObject object, int id, CoreObject value) { unknown(id); }
    public void setObject(StructuredObject object, int id, CoreObject value) { unknown(id); }
    protected void setObjectField(StructuredObject object, int id, CoreObject value) { unknown(id); }
    public CoreObject getObject(StructuredObject object, int id) { return (CoreObject) unknown(id); }
    public void removeStringObserver(StructuredObject object, int id, FieldObserver observer) { unknown(id); }
    public void addStringObserver(StructuredObject object, int id, FieldObserver observer) { unknown(id); }
    public void setString(StructuredObject object, int id, String value) { unknown(id); }
    public void rename(StructuredObject object, int id, String value) { unknown(id); }
    protected void setStringField(StructuredObject object, int id, String value) { unknown(id); }
    public String getString(StructuredObject object, int id) { return (String) unknown(id); }
}
