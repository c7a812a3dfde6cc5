/*
 * Describes the ModulePropertiesObject type through a single instance: it lazily builds the
 * descriptors for items, name, active and accent color, adds name, active and accent color to the
 * collected list, and reads, writes and observes an object's fields by integer id. Each accessor
 * switches on the id (3834 label, 6941 name, 4783 container, 9799 accent color, 10538 active) and
 * hands any other id to the superclass, so the ids used to build properties must match these case
 * labels. The overloads at the end cast PropertiesObject or StructuredObject to
 * ModulePropertiesObject and call the typed versions, and instantiate yields a fresh object
 * through createObject.
 */
package unnamed;

import java.util.List;

public class ModuleProperties extends PropertiesType {
    /**
     * Declared before the property fields, whose explicit null initializers run after this
     * constructor during class initialization, so a property built while INSTANCE is being
     * constructed would be reset to null and rebuilt on the next getter call.
     */
    public static final ModuleProperties INSTANCE = new ModuleProperties();
    /**
     * Each of these four fields holds a descriptor built on the first call to its getter and
     * reused after that, with INSTANCE passed in as the owning type.
     */
    private static ListProperty itemsProperty = null;
    private static StringProperty nameProperty = null;
    private static ReferenceProperty activeProperty = null;
    private static ReferenceProperty accentColorProperty = null;

    private ModuleProperties() {
        super("module_properties", 2013);
    }

    @Override
    public void initializeSuperType() {
        setSuperType(PropertiesType.SUPER_TYPE);
    }

    @Override
    protected void collectProperties(List list) {
        // Calls the superclass first so that the inherited properties are gathered before this
        // type's three are added.
        super.collectProperties(list);
        addProperty(getName(), list);
        addProperty(getActiveProperty(), list);
        addProperty(getAccentColorProperty(), list);
        // Marks the type itself with not_engine set to true, the same attribute the active and
        // accent color getters put on their properties; it is set again on every call.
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

    protected ModulePropertiesObject createObject() {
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

    @Override
    public ListProperty getItemsProperty() {
        // Built with ModuleTypes.ITEM as the element type and WEAK reference strength, unlike the
        // STRONG references used for active and accent color.
        if (itemsProperty == null)
            itemsProperty = new ListProperty("items", 4135, INSTANCE, com.drarovan.flt.document.core.master.device.ModuleTypes.ITEM, ReferenceStrength.WEAK, "item", 0, null, 392);
        assert FloatCore.checkCodeGen(itemsProperty != null);
        return itemsProperty;
    }

    public StringProperty getName() {
        if (nameProperty == null)
            nameProperty = new StringProperty("name", 6941, INSTANCE, "", null, 0, 0x7fffffff, 394);
        assert FloatCore.checkCodeGen(nameProperty != null);
        return nameProperty;
    }

    public ReferenceProperty getActiveProperty() {
        if (activeProperty == null) {
            activeProperty = new ReferenceProperty("active", 10538, INSTANCE, BooleanValueType.INSTANCE, ReferenceStrength.STRONG, "active", true, 394);
            // Put inside the null check, so the attribute is added once, when the property is
            // created.
            activeProperty.putAttribute("not_engine", java.lang.Boolean.valueOf(true));
        }
        assert FloatCore.checkCodeGen(activeProperty != null);
        return activeProperty;
    }

    public ReferenceProperty getAccentColorProperty() {
        if (accentColorProperty == null) {
            accentColorProperty = new ReferenceProperty("accent_color", 9799, INSTANCE, ColorValueType.INSTANCE, ReferenceStrength.STRONG, "accent_color", true, 394);
            accentColorProperty.putAttribute("not_engine", java.lang.Boolean.valueOf(true));
        }
        assert FloatCore.checkCodeGen(accentColorProperty != null);
        return accentColorProperty;
    }

    protected void setStringField(ModulePropertiesObject properties, int id, java.lang.String value) {
        assert FloatCore.checkCodeGen(properties != null);
        // The id checks run only when assertions are enabled; with them off, id 0 falls to the
        // default case and goes to the superclass.
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
            case 3834:
                // Label (3834) has no property descriptor built in this class, yet every string
                // switch except rename handles it next to name.
                properties.label = value;
                break;

            case 6941:
                properties.name = value;
                break;

            default:
                super.setStringField(properties, id, value);
                break;
        }
    }

    /**
     * Reads through the getters for the same ids that setStringField handles, so these two methods
     * must stay symmetric.
     */
    public java.lang.String getString(ModulePropertiesObject properties, int id) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
            case 3834:
                return properties.getLabel();

            case 6941:
                return properties.getName();

            default:
                // Any id other than 3834 and 6941 lands here, including object ids such as 9799,
                // and the superclass decides what it returns.
                return super.getString(properties, id);
        }
    }

    /**
     * Only name (6941) goes through rename(), rather than through the plain setter that
     * setString uses.
     */
    public void rename(ModulePropertiesObject properties, int id, java.lang.String value) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {
            case 6941:
                properties.rename(value);
                break;

            default:
                // Label (3834) gets no case here, so renaming it goes to the superclass like any
                // unmatched id.
                super.rename(properties, id, value);
                break;
        }
    }

    /**
     * Uses the setters, unlike setStringField, which assigns the fields without going through
     * them.
     */
    public void setString(ModulePropertiesObject properties, int id, java.lang.String value) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 3834:
                properties.setLabel(value);
                break;

            case 6941:
                properties.setName(value);
                break;

            default:
                super.setString(properties, id, value);
                break;
        }
    }

    /**
     * Registers an observer on label or name.
     */
    public void addStringObserver(ModulePropertiesObject properties, int id, FieldObserver observer) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 3834:
                properties.addLabelObserver(observer);
                break;

            case 6941:
                properties.addNameObserver(observer);
                break;

            default:
                super.addStringObserver(properties, id, observer);
                break;
        }
    }

    /**
     * Removes an observer from label or name; it pairs with addStringObserver.
     */
    public void removeStringObserver(ModulePropertiesObject properties, int id, FieldObserver observer) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 3834:
                properties.removeLabelObserver(observer);
                break;

            case 6941:
                properties.removeNameObserver(observer);
                break;

            default:
                super.removeStringObserver(properties, id, observer);
                break;
        }
    }

    /**
     * Id 4783 (container) can be assigned here but has no case in setObject,
     * setObjectValue or the observer methods. A value of the wrong type throws ClassCastException.
     */
    protected void setObjectField(ModulePropertiesObject properties, int id, com.drarovan.ramona.core.CoreObject value) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 4783:
                // A null value is assigned as null, since casting null never throws; any other
                // type fails the cast.
                properties.container = (ModuleContainer) value;
                break;

            case 9799:
                properties.accentColor = (ColorValue) value;
                break;

            case 10538:
                properties.active = (BooleanValue) value;
                break;

            default:
                super.setObjectField(properties, id, value);
                break;
        }
    }

    public com.drarovan.ramona.core.CoreObject getObject(ModulePropertiesObject properties, int id) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 4783:
                // Container can be read back here, matching setObjectField, while setObject and
                // setObjectValue send 4783 to the superclass.
                return properties.getContainer();

            case 9799:
                return properties.getAccentColor();

            case 10538:
                return properties.getActive();

            default:
                return super.getObject(properties, id);
        }
    }

    public void setObject(ModulePropertiesObject properties, int id, com.drarovan.ramona.core.CoreObject value) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 9799:
                // The inner cast requires a ColorValue, so any other CoreObject throws
                // ClassCastException even if it would suit setAccentColor's parameter type; null
                // passes both casts.
                properties.setAccentColor((ColorValueView) (ColorValue) value);
                break;

            case 10538:
                properties.setActive((BooleanValueView) (BooleanValue) value);
                break;

            default:
                super.setObject(properties, id, value);
                break;
        }
    }

    /**
     * Passes the value to the *Value setters, while setObject passes it to the
     * view-typed setters.
     */
    public void setObjectValue(ModulePropertiesObject properties, int id, com.drarovan.ramona.core.CoreObject value) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 9799:
                // Only the single cast to ColorValue is applied before setAccentColorValue, so
                // null reaches that setter unchanged.
                properties.setAccentColorValue((ColorValue) value);
                break;

            case 10538:
                properties.setActiveValue((BooleanValue) value);
                break;

            default:
                super.setObjectValue(properties, id, value);
                break;
        }
    }

    /**
     * Adds an observer for accent color or active, and pairs with removeObjectObserver, which removes
     * one.
     */
    protected void addObjectObserver(ModulePropertiesObject properties, int id, FieldObserver observer) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 9799:
                properties.addAccentColorObserver(observer);
                break;

            case 10538:
                properties.addActiveObserver(observer);
                break;

            default:
                super.addObjectObserver(properties, id, observer);
                break;
        }
    }

    protected void removeObjectObserver(ModulePropertiesObject properties, int id, FieldObserver observer) {
        assert FloatCore.checkCodeGen(properties != null);
        assert FloatCore.checkCodeGen(id != 0);
        switch (id) {

            case 9799:
                properties.removeAccentColorObserver(observer);
                break;

            case 10538:
                properties.removeActiveObserver(observer);
                break;

            default:
                super.removeObjectObserver(properties, id, observer);
                break;
        }
    }

    // The overrides below take the base object types and delegate to the typed variants above.

    @Override
    public com.drarovan.ramona.core.CoreObject getObject(PropertiesObject object, int id) {
        // Any PropertiesObject that is not a ModulePropertiesObject throws ClassCastException here
        // before a switch is reached.
        return getObject((ModulePropertiesObject) object, id);
    }

    @Override
    protected void setObjectField(PropertiesObject object, int id, com.drarovan.ramona.core.CoreObject value) {
        setObjectField((ModulePropertiesObject) object, id, value);
    }

    @Override
    public void removeStringObserver(PropertiesObject object, int id, FieldObserver observer) {
        removeStringObserver((ModulePropertiesObject) object, id, observer);
    }

    @Override
    public void addStringObserver(PropertiesObject object, int id, FieldObserver observer) {
        addStringObserver((ModulePropertiesObject) object, id, observer);
    }

    @Override
    public void setString(PropertiesObject object, int id, java.lang.String value) {
        setString((ModulePropertiesObject) object, id, value);
    }

    @Override
    public java.lang.String getString(PropertiesObject object, int id) {
        return getString((ModulePropertiesObject) object, id);
    }

    @Override
    protected void setStringField(PropertiesObject object, int id, java.lang.String value) {
        setStringField((ModulePropertiesObject) object, id, value);
    }

    @Override
    protected void removeObjectObserver(com.drarovan.ramona.core.StructuredObject object, int id, FieldObserver observer) {
        // The cast is what selects the typed overload; without it the call would resolve back to
        // this same method and recurse.
        removeObjectObserver((ModulePropertiesObject) object, id, observer);
    }

    @Override
    protected void addObjectObserver(com.drarovan.ramona.core.StructuredObject object, int id, FieldObserver observer) {
        addObjectObserver((ModulePropertiesObject) object, id, observer);
    }

    @Override
    public void setObjectValue(com.drarovan.ramona.core.StructuredObject object, int id, com.drarovan.ramona.core.CoreObject value) {
        setObjectValue((ModulePropertiesObject) object, id, value);
    }

    @Override
    public void setObject(com.drarovan.ramona.core.StructuredObject object, int id, com.drarovan.ramona.core.CoreObject value) {
        setObject((ModulePropertiesObject) object, id, value);
    }

    @Override
    protected void setObjectField(com.drarovan.ramona.core.StructuredObject object, int id, com.drarovan.ramona.core.CoreObject value) {
        setObjectField((ModulePropertiesObject) object, id, value);
    }

    @Override
    public com.drarovan.ramona.core.CoreObject getObject(com.drarovan.ramona.core.StructuredObject object, int id) {
        return getObject((ModulePropertiesObject) object, id);
    }

    @Override
    public void removeStringObserver(com.drarovan.ramona.core.StructuredObject object, int id, FieldObserver observer) {
        removeStringObserver((ModulePropertiesObject) object, id, observer);
    }

    @Override
    public void addStringObserver(com.drarovan.ramona.core.StructuredObject object, int id, FieldObserver observer) {
        addStringObserver((ModulePropertiesObject) object, id, observer);
    }

    @Override
    public void setString(com.drarovan.ramona.core.StructuredObject object, int id, java.lang.String value) {
        setString((ModulePropertiesObject) object, id, value);
    }

    @Override
    public void rename(com.drarovan.ramona.core.StructuredObject object, int id, java.lang.String value) {
        // rename is overridden only in this StructuredObject form; no PropertiesObject overload of
        // it is declared in this class.
        rename((ModulePropertiesObject) object, id, value);
    }

    @Override
    protected void setStringField(com.drarovan.ramona.core.StructuredObject object, int id, java.lang.String value) {
        setStringField((ModulePropertiesObject) object, id, value);
    }

    @Override
    public java.lang.String getString(com.drarovan.ramona.core.StructuredObject object, int id) {
        return getString((ModulePropertiesObject) object, id);
    }

    @Override
    protected com.drarovan.ramona.core.CoreObject instantiate() {
        // Each call returns a new ModulePropertiesObject from createObject rather than a shared
        // one.
        return createObject();
    }


}
