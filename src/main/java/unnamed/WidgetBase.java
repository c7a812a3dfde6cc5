/*
 * Abstract widget descriptor whose lifecycle calls are redirected to hooks that do nothing by
 * default. Subclasses customise it by overriding refresh, load(List) and onInit rather than the
 * framework methods, and they must supply nodes through newNode, which asNode returns. Unless a
 * subclass overrides them, the base contributes no properties and reports Object as its instance
 * class.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectNode;
import java.util.List;

/**
 * Base of widget descriptors: prepare runs refresh, link load(List), finish onInit; the instance
 * class is the preferences class. Its by-id dispatchers refuse every id.
 */
public abstract class WidgetBase extends PresetBase implements ElementType, NodeType, ObjectType {
    /** The super type of widgets with no super type of their own. */
    public static final PresetBase EMPTY_LIST = new PresetBase("widget", 0);

    protected WidgetBase(String name, int id) {
        super(name, id);
    }

    @Override
    public void setUp() {
        refresh();
    }

    /**
     * Passes the field list to load(List), which is empty here, so the base type adds no
     * properties.
     */
    @Override
    protected void collectProperties(List fields) {
        load(fields);
    }

    @Override
    public void register() {
        onInit();
    }

    public void refresh() {
    }

    /**
     * This overload takes a super type and hands it to apply. It is separate from the List
     * overload that collectProperties calls.
     */
    protected void load(PresetBase superType) {
        apply(superType);
    }

    protected void load(List fields) {
    }

    /**
     * Helper for a subclass's load(List) that adds one field to the list through addProperty.
     */
    protected void loadValues(Object field, List fields) {
        addProperty(field, fields);
    }

    public void onInit() {
    }

    public Class getPrefsClass() {
        return Object.class;
    }

    @Override
    public Class getInstanceClass() {
        return getPrefsClass();
    }

    public WidgetNode asNode() {
        return newNode();
    }

    protected abstract WidgetNode newNode();

    public boolean isEnabledByDefault() {
        return false;
    }

    /**
     * Subclasses with value fields override these. In the base, each one passes its id to unknown,
     * and the two getters cast whatever unknown returns.
     */
    public void setValue(ObjectNode node, int id, String value) { unknown(id); }
    protected void changeValue(ObjectNode node, int id, String value) { unknown(id); }
    public void setStringValue(ObjectNode node, int id, String value) { unknown(id); }
    public String getStringValue(ObjectNode node, int id) { return (String) unknown(id); }
    public void addListener(ObjectNode node, int id, ValueListener listener) { unknown(id); }
    public void removeListener(ObjectNode node, int id, ValueListener listener) { unknown(id); }
    public CoreObject getValue(ObjectNode node, int id) { return (CoreObject) unknown(id); }
    protected void setValue(ObjectNode node, int id, CoreObject value) { unknown(id); }
}
