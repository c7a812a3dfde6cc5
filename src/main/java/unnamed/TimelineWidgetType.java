package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineElementType;
import com.drarovan.flt.widget.core.timeline.TimelineItemType;
import java.util.List;

/**
 * Base of timeline widget types: prepare runs initFields, link addFields(List), finish setUp; the
 * instance class is the object class, the path the resource path.
 */
public abstract class TimelineWidgetType extends WidgetType implements ModelObjectType, TimelineElementType, TimelineItemType,
        PanelType, ControlType, VisualType, ValueObjectType {
    /** The super type of timeline widgets. */
    public static final PresetBase BASE_FIELDS = new PresetBase("timeline_widget", 0);

    protected TimelineWidgetType(String name, int id) {
        super(name, id);
    }

    @Override
    protected void runPrepareHooks() {
        // The prepare hook runs initFields, which does nothing by default.
        initFields();
    }

    @Override
    protected void collectProperties(List fields) {
        // The properties are handed to addFields(List), which adds nothing unless overridden.
        addFields(fields);
    }

    @Override
    protected void runFinishHooks() {
        setUp();
    }

    public void initFields() {
    }

    /**
     * This overload applies a given super type, such as BASE_FIELDS.
     */
    protected void addFields(PresetBase superType) {
        apply(superType);
    }

    protected void addFields(List fields) {
    }

    /** The finish hook of timeline widget types. */
    @Override
    public void setUp() {
    }

    public Class getObjectClass() {
        // Object.class by default; getInstanceClass follows this, so a subclass overrides only
        // getObjectClass.
        return Object.class;
    }

    @Override
    public Class getInstanceClass() {
        return getObjectClass();
    }

    public String getResourcePath() {
        // Empty by default; getPath returns this same value.
        return "";
    }

    @Override
    public String getPath() {
        return getResourcePath();
    }
}
