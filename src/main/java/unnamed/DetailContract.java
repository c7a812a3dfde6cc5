/*
 * Declares, for each kind a detail widget can be treated as (model object, timeline widget,
 * timeline element and item, widget, panel, control, visual, value object), a getter of its type
 * descriptor and a copy method whose return type is that kind, plus clone. ModelObject and
 * ValueObject are package-qualified because this package has its own types of those names.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineElementType;
import com.drarovan.flt.widget.core.timeline.TimelineItem;
import com.drarovan.flt.widget.core.timeline.TimelineItemType;

/** A detail widget: its type, and copies of it as each kind of object it is. */
public interface DetailContract {
    ModelObjectType getModelObjectType();
    com.drarovan.ramona.core.ModelObject copyModelObject();
    TimelineWidgetType getTimelineWidgetType();
    TimelineWidget copyTimelineWidget();
    TimelineElementType getTimelineElementType();
    TimelineElement copyTimelineElement();
    TimelineItemType getTimelineItemType();
    TimelineItem copyTimelineItem();
    WidgetType getWidgetType();
    Widget copyWidget();
    PanelType getPanelType();
    Panel copyPanel();
    ControlType getControlType();
    Control copyControl();
    VisualType getVisualType();
    Visual copyVisual();
    com.drarovan.ramona.core.ValueObject copyValueObject();
    ValueObjectType getValueObjectType();
    Object clone();
}
