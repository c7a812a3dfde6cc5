package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.StructuredObject;

/**
 * Base of property-set types: prepare runs initializeSuperType, link collectProperties, finish
 * completeSetup. Its field dispatchers refuse every id; types override them for their own ids.
 */
public abstract class PropertiesType extends PresetBase {
    public static final PresetBase SUPER_TYPE = new PresetBase("properties", 0);

    protected PropertiesType(String name, int id) {
        super(name, id);
    }

    @Override
    public void setUp() {
        initializeSuperType();
    }

    @Override
    public void register() {
        completeSetup();
    }

    public void initializeSuperType() {
    }

    public void completeSetup() {
    }

    protected void setSuperType(PresetBase superType) {
        apply(superType);
    }

    public ListProperty getItemsProperty() {
        return null;
    }

    public boolean isStandalone() {
        return true;
    }

    public String getCategoryPath() {
        return "";
    }

    @Override
    protected abstract CoreObject instantiate();

    public CoreObject readReference(PropertiesObject object, int id) { return (CoreObject) unknown(id); }
    protected void writeReference(PropertiesObject object, int id, CoreObject value) { unknown(id); }
    public void writeValue(PropertiesObject object, int id, FieldObserver observer) { unknown(id); }
    public void writeObjectField(PropertiesObject object, int id, FieldObserver observer) { unknown(id); }
    public void writeText(PropertiesObject object, int id, String value) { unknown(id); }
    public String readString(PropertiesObject object, int id) { return (String) unknown(id); }
    protected void writeString(PropertiesObject object, int id, String value) { unknown(id); }

    protected void writeLinkValue(StructuredObject object, int id, FieldObserver observer) { unknown(id); }
    protected void writeTargetValue(StructuredObject object, int id, FieldObserver observer) { unknown(id); }
    public void writeTarget(StructuredObject object, int id, CoreObject value) { unknown(id); }
    public void writeReferenceValue(StructuredObject object, int id, CoreObject value) { unknown(id); }
    protected void writeStructuredReference(StructuredObject object, int id, CoreObject value) { unknown(id); }
    public CoreObject readStructuredReference(StructuredObject object, int id) { return (CoreObject) unknown(id); }
    public void writeStructuredValue(StructuredObject object, int id, FieldObserver observer) { unknown(id); }
    public void writeStructuredObjectField(StructuredObject object, int id, FieldObserver observer) { unknown(id); }
    public void writeStructuredText(StructuredObject object, int id, String value) { unknown(id); }
    public void writeName(StructuredObject object, int id, String value) { unknown(id); }
    protected void writeStructuredString(StructuredObject object, int id, String value) { unknown(id); }
    public String readStructuredString(StructuredObject object, int id) { return (String) unknown(id); }
}
