package unnamed;

import java.util.List;

/**
 * Registered under type id 2013; the single instance lives in INSTANCE, and every property below
 * is built against it.
 */
public class ModuleProperties extends PropertiesType {
    public static final ModuleProperties INSTANCE = new ModuleProperties();
    /**
     * Property descriptors are built lazily on first access and then shared by every caller; they
     * are static because the type has only one instance.
     */
    private static ListProperty itemsProperty = null;
    private static StringProperty nameProperty = null;
    private static ReferenceProperty activeProperty = null;
    private static ReferenceProperty accentColorProperty = null;

    private ModuleProperties() {
        // Both the type name and the numeric id passed here identify this type, so neither should
        // change once data refers to it.
        super("module_properties", 2013);
    }

    @Override
    public void initializeSuperType() {
        setSuperType(PropertiesType.SUPER_TYPE);
    }

    @Override
    protected void collectProperties(List list) {
        // The superclass adds its properties first, so the inherited ones come before name, active
        // and accent_color in the list.
        super.collectProperties(list);
        // The items property is not added here, so it is reachable only through getItemsProperty.
        addProperty(getName(), list);
        addProperty(getActiveProperty(), list);
        addProperty(getAccentColorProperty(), list);
        // This marks the whole type "not_engine" in the same way the active and accent color
        // properties are marked individually.
        this.setAttribute("not_engine", java.lang.Boolean.valueOf(true));
    }

    @Override
    public void completeSetup() {
        super.completeSetup();
    }

    @Override
    public java.lang.Class getInstanceClass() {
        return ModulePropertiesObject.class;
    }

    /**
     * This is the factory that instantiate() uses, so every new object of this type is a
     * ModulePropertiesObject, matching getInstanceClass.
     */
    protected ModulePropertiesObject createCap() {
        return new ModulePropertiesObject();
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    @Override
    public java.lang.String getCategoryPath() {
        return "properties";
    }

    /**
     * The items list holds weak references to ModuleTypes.ITEM values, unlike the strong
     * references held by active and accent_color.
     */
    @Override
    public ListProperty getItemsProperty() {
        if (itemsProperty == null)
            itemsProperty = new ListProperty("items", 4135, INSTANCE, com.drarovan.flt.document.core.master.device.ModuleTypes.ITEM, ReferenceStrength.WEAK, "item", 0, null, 392);
        assert FloatCore.checkCodeGen(itemsProperty != null);
        return itemsProperty;
    }

    /**
     * Id 6941 here is the same key the string, name, text and observer dispatchers switch on, so
     * the two must stay in step. The default value is an empty string, and the length runs from 0
     * to Integer.MAX_VALUE.
     */
    public StringProperty getName() {
        if (nameProperty == null)
            nameProperty = new StringProperty("name", 6941, INSTANCE, "", null, 0, 0x7fffffff, 394);
        assert FloatCore.checkCodeGen(nameProperty != null);
        return nameProperty;
    }

    public ReferenceProperty getActiveProperty() {
        if (activeProperty == null) {
            // Id 10538 is the same key handled by the reference, target and observer switches
            // below.
            activeProperty = new ReferenceProperty("active", 10538, INSTANCE, BooleanValueType.INSTANCE, ReferenceStrength.STRONG, "active", true, 394);
            activeProperty.putAttribute("not_engine", java.lang.Boolean.valueOf(true));
        }
        assert FloatCore.checkCodeGen(activeProperty != null);
        return activeProperty;
    }

    public ReferenceProperty getAccentColorProperty() {
        if (accentColorProperty == null) {
            // Id 9799 is the same key handled by the reference, target and observer switches
            // below.
            accentColorProperty = new ReferenceProperty("accent_color", 9799, INSTANCE, ColorValueType.INSTANCE, ReferenceStrength.STRONG, "accent_color", true, 394);
            accentColorProperty.putAttribute("not_engine", java.lang.Boolean.valueOf(true));
        }
        assert FloatCore.checkCodeGen(accentColorProperty != null);
        return accentColorProperty;
    }

    /**
     * Writes the raw field directly. Id 3834 (label) and id 6941 (name) are handled here, and any
     * other id goes to the superclass. An id of 0 is rejected by the assertion.
     */
    protected void writeCapString(ModulePropertiesObject module_properties_Cap, int i, java.lang.String s) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {
            case 3834:
                module_properties_Cap.label = s;
                break;

            case 6941:
                module_properties_Cap.name = s;
                break;

            default:
                super.writeString(module_properties_Cap, i, s);
                break;
        }
    }

    /**
     * Reads through the getters for the same ids that writeCapString handles, so these two methods
     * must stay symmetric.
     */
    public java.lang.String readCapString(ModulePropertiesObject module_properties_Cap, int i) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {
            case 3834:
                return module_properties_Cap.getLabel();

            case 6941:
                return module_properties_Cap.getName();

            default:
                return super.readString(module_properties_Cap, i);
        }
    }

    /**
     * Only name (6941) goes through rename(), rather than through the plain setter that
     * writeCapText uses.
     */
    public void writeCapName(ModulePropertiesObject module_properties_Cap, int i, java.lang.String s) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {
            case 6941:
                module_properties_Cap.rename(s);
                break;

            default:
                super.writeName(module_properties_Cap, i, s);
                break;
        }
    }

    /**
     * Uses the setters, unlike writeCapString, which assigns the fields without going through
     * them.
     */
    public void writeCapText(ModulePropertiesObject module_properties_Cap, int i, java.lang.String s) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 3834:
                module_properties_Cap.setLabel(s);
                break;

            case 6941:
                module_properties_Cap.setName(s);
                break;

            default:
                super.writeText(module_properties_Cap, i, s);
                break;
        }
    }

    /**
     * Despite the "write" name, this registers an observer on label or name.
     */
    public void writeCapObject(ModulePropertiesObject module_properties_Cap, int i, FieldObserver devices_effect_t) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 3834:
                module_properties_Cap.addLabelObserver(devices_effect_t);
                break;

            case 6941:
                module_properties_Cap.addNameObserver(devices_effect_t);
                break;

            default:
                super.writeObjectField(module_properties_Cap, i, devices_effect_t);
                break;
        }
    }

    /**
     * Despite the "write" name, this removes an observer, and it pairs with writeCapObject.
     */
    public void writeCapValue(ModulePropertiesObject module_properties_Cap, int i, FieldObserver devices_effect_t) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 3834:
                module_properties_Cap.removeLabelObserver(devices_effect_t);
                break;

            case 6941:
                module_properties_Cap.removeNameObserver(devices_effect_t);
                break;

            default:
                super.writeValue(module_properties_Cap, i, devices_effect_t);
                break;
        }
    }

    /**
     * Id 4783 (container) can be assigned here but has no case in writeCapReferenceValue,
     * writeCapTarget or the observer methods. A value of the wrong type throws ClassCastException.
     */
    protected void writeCapReference(ModulePropertiesObject module_properties_Cap, int i, com.drarovan.ramona.core.CoreObject value) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 4783:
                module_properties_Cap.container = (ModuleContainer) value;
                break;

            case 9799:
                module_properties_Cap.accentColor = (ColorValue) value;
                break;

            case 10538:
                module_properties_Cap.active = (BooleanValue) value;
                break;

            default:
                super.writeReference(module_properties_Cap, i, value);
                break;
        }
    }

    public com.drarovan.ramona.core.CoreObject readCapReference(ModulePropertiesObject module_properties_Cap, int i) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 4783:
                return module_properties_Cap.getContainer();

            case 9799:
                return module_properties_Cap.getAccentColor();

            case 10538:
                return module_properties_Cap.getActive();

            default:
                return super.readReference(module_properties_Cap, i);
        }
    }

    /**
     * Casting to the concrete ColorValue or BooleanValue first means a value that only implements
     * the view interface fails the cast.
     */
    public void writeCapReferenceValue(ModulePropertiesObject module_properties_Cap, int i, com.drarovan.ramona.core.CoreObject value) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 9799:
                module_properties_Cap.setAccentColor((ColorValueView) (ColorValue) value);
                break;

            case 10538:
                module_properties_Cap.setActive((BooleanValueView) (BooleanValue) value);
                break;

            default:
                super.writeReferenceValue(module_properties_Cap, i, value);
                break;
        }
    }

    /**
     * Passes the value to the *Value setters, while writeCapReferenceValue passes it to the
     * view-typed setters.
     */
    public void writeCapTarget(ModulePropertiesObject module_properties_Cap, int i, com.drarovan.ramona.core.CoreObject value) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 9799:
                module_properties_Cap.setAccentColorValue((ColorValue) value);
                break;

            case 10538:
                module_properties_Cap.setActiveValue((BooleanValue) value);
                break;

            default:
                super.writeTarget(module_properties_Cap, i, value);
                break;
        }
    }

    /**
     * Adds an observer for accent color or active, and pairs with writeCapLinkValue, which removes
     * one.
     */
    protected void writeCapTargetValue(ModulePropertiesObject module_properties_Cap, int i, FieldObserver devices_effect_t) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 9799:
                module_properties_Cap.addAccentColorObserver(devices_effect_t);
                break;

            case 10538:
                module_properties_Cap.addActiveObserver(devices_effect_t);
                break;

            default:
                super.writeTargetValue(module_properties_Cap, i, devices_effect_t);
                break;
        }
    }

    protected void writeCapLinkValue(ModulePropertiesObject module_properties_Cap, int i, FieldObserver devices_effect_t) {
        assert FloatCore.checkCodeGen(module_properties_Cap != null);
        assert FloatCore.checkCodeGen(i != 0);
        switch (i) {

            case 9799:
                module_properties_Cap.removeAccentColorObserver(devices_effect_t);
                break;

            case 10538:
                module_properties_Cap.removeActiveObserver(devices_effect_t);
                break;

            default:
                super.writeLinkValue(module_properties_Cap, i, devices_effect_t);
                break;
        }
    }

    // The overrides below take the base object types and delegate to the typed variants above.

    @Override
    public com.drarovan.ramona.core.CoreObject readReference(PropertiesObject properties_object, int i) {
        // Every untyped override casts to ModulePropertiesObject, so passing another object type
        // throws ClassCastException.
        return readCapReference((ModulePropertiesObject) properties_object, i);
    }

    @Override
    protected void writeReference(PropertiesObject properties_object, int i, com.drarovan.ramona.core.CoreObject value) {
        writeCapReference((ModulePropertiesObject) properties_object, i, value);
    }

    @Override
    public void writeValue(PropertiesObject properties_object, int i, FieldObserver devices_effect_t) {
        writeCapValue((ModulePropertiesObject) properties_object, i, devices_effect_t);
    }

    @Override
    public void writeObjectField(PropertiesObject properties_object, int i, FieldObserver devices_effect_t) {
        writeCapObject((ModulePropertiesObject) properties_object, i, devices_effect_t);
    }

    @Override
    public void writeText(PropertiesObject properties_object, int i, java.lang.String s) {
        writeCapText((ModulePropertiesObject) properties_object, i, s);
    }

    @Override
    public java.lang.String readString(PropertiesObject properties_object, int i) {
        return readCapString((ModulePropertiesObject) properties_object, i);
    }

    @Override
    protected void writeString(PropertiesObject properties_object, int i, java.lang.String s) {
        writeCapString((ModulePropertiesObject) properties_object, i, s);
    }

    @Override
    protected void writeLinkValue(com.drarovan.ramona.core.StructuredObject structured_object, int i, FieldObserver devices_effect_t) {
        writeCapLinkValue((ModulePropertiesObject) structured_object, i, devices_effect_t);
    }

    @Override
    protected void writeTargetValue(com.drarovan.ramona.core.StructuredObject structured_object, int i, FieldObserver devices_effect_t) {
        writeCapTargetValue((ModulePropertiesObject) structured_object, i, devices_effect_t);
    }

    @Override
    public void writeTarget(com.drarovan.ramona.core.StructuredObject structured_object, int i, com.drarovan.ramona.core.CoreObject value) {
        writeCapTarget((ModulePropertiesObject) structured_object, i, value);
    }

    @Override
    public void writeReferenceValue(com.drarovan.ramona.core.StructuredObject structured_object, int i, com.drarovan.ramona.core.CoreObject value) {
        writeCapReferenceValue((ModulePropertiesObject) structured_object, i, value);
    }

    @Override
    protected void writeStructuredReference(com.drarovan.ramona.core.StructuredObject structured_object, int i, com.drarovan.ramona.core.CoreObject value) {
        writeCapReference((ModulePropertiesObject) structured_object, i, value);
    }

    @Override
    public com.drarovan.ramona.core.CoreObject readStructuredReference(com.drarovan.ramona.core.StructuredObject structured_object, int i) {
        return readCapReference((ModulePropertiesObject) structured_object, i);
    }

    @Override
    public void writeStructuredValue(com.drarovan.ramona.core.StructuredObject structured_object, int i, FieldObserver devices_effect_t) {
        writeCapValue((ModulePropertiesObject) structured_object, i, devices_effect_t);
    }

    @Override
    public void writeStructuredObjectField(com.drarovan.ramona.core.StructuredObject structured_object, int i, FieldObserver devices_effect_t) {
        writeCapObject((ModulePropertiesObject) structured_object, i, devices_effect_t);
    }

    @Override
    public void writeStructuredText(com.drarovan.ramona.core.StructuredObject structured_object, int i, java.lang.String s) {
        writeCapText((ModulePropertiesObject) structured_object, i, s);
    }

    @Override
    public void writeName(com.drarovan.ramona.core.StructuredObject structured_object, int i, java.lang.String s) {
        writeCapName((ModulePropertiesObject) structured_object, i, s);
    }

    @Override
    protected void writeStructuredString(com.drarovan.ramona.core.StructuredObject structured_object, int i, java.lang.String s) {
        writeCapString((ModulePropertiesObject) structured_object, i, s);
    }

    @Override
    public java.lang.String readStructuredString(com.drarovan.ramona.core.StructuredObject structured_object, int i) {
        return readCapString((ModulePropertiesObject) structured_object, i);
    }

    @Override
    protected com.drarovan.ramona.core.CoreObject instantiate() {
        return createCap();
    }


}
