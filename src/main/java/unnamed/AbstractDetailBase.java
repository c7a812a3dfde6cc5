/*
 * Abstract timeline widget whose many type and copy accessors all funnel into two methods. Every
 * get…Type accessor returns getEditor(), and every copy… accessor plus clone returns getDetail().
 * getDetail is abstract and getEditor throws IllegalStateException here, so a concrete subclass
 * must override getEditor before any type accessor can be used. initState is an empty hook, and
 * checkInvariants only defers to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractDetailBase extends TimelineWidget implements DetailContract {
  protected AbstractDetailBase() {
  }

  protected final void initState() {
  }

  public abstract NoteSequenceDetail getDetail();

  public NoteSequenceDetailWidget getEditor() {
    // All the type accessors below route here, so each of them throws unless a subclass overrides
    // this method.
    throw new IllegalStateException();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public ModelObjectType getModelObjectType() {
    return getEditor();
  }


  @Override
  public com.drarovan.ramona.core.ModelObject copyModelObject() {
    // The copy accessors create nothing themselves; they return whatever the subclass's getDetail
    // yields.
    return getDetail();
  }

  @Override
  public TimelineWidgetType getTimelineWidgetType() {
    return getEditor();
  }

  @Override
  public TimelineWidget copyTimelineWidget() {
    return getDetail();
  }

  @Override
  public com.drarovan.flt.widget.core.timeline.TimelineElementType getTimelineElementType() {
    return getEditor();
  }

  @Override
  public com.drarovan.flt.widget.core.timeline.TimelineElement copyTimelineElement() {
    return getDetail();
  }

  @Override
  public com.drarovan.flt.widget.core.timeline.TimelineItemType getTimelineItemType() {
    return getEditor();
  }

  @Override
  public com.drarovan.flt.widget.core.timeline.TimelineItem copyTimelineItem() {
    return getDetail();
  }

  @Override
  public WidgetType getWidgetType() {
    return getEditor();
  }

  @Override
  public Widget copyWidget() {
    return getDetail();
  }

  @Override
  public PanelType getPanelType() {
    return getEditor();
  }

  @Override
  public Panel copyPanel() {
    return getDetail();
  }

  @Override
  public ControlType getControlType() {
    return getEditor();
  }

  @Override
  public Control copyControl() {
    return getDetail();
  }

  @Override
  public VisualType getVisualType() {
    return getEditor();
  }

  @Override
  public Visual copyVisual() {
    return getDetail();
  }

  @Override
  public com.drarovan.ramona.core.ValueObject copyValueObject() {
    return getDetail();
  }

  @Override
  public ValueObjectType getValueObjectType() {
    return getEditor();
  }

  @Override
  public Object clone() {
    return getDetail();
  }
}
