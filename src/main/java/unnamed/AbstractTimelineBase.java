/*
 * Abstract note-sequence detail in which every type accessor, getEditor included, returns the
 * TimelineClipWidgetType singleton through getDefault. Every copy accessor, getDetail and clone
 * included, returns copy(). copy passes this object, cast to TimelineClipWidget, to a new
 * ObjectCopier. initDefaults is an empty hook that TimelineClipWidget.initialize calls after
 * detail setup.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractTimelineBase extends NoteSequenceDetail implements TimelineContract {
  protected AbstractTimelineBase() {
  }

  protected final void initDefaults() {

  }

  public TimelineClipWidget copy() {
    // Only an instance that is a TimelineClipWidget passes this cast; any other subclass gets a
    // ClassCastException.
    return new com.drarovan.ramona.core.ObjectCopier().copy((TimelineClipWidget) this);
  }

  public TimelineClipWidgetType getDefault() {
    // All instances report this one shared type object.
    return TimelineClipWidgetType.INSTANCE;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public ModelObjectType getModelObjectType() {
    return getDefault();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject copyModelObject() {
    return copy();
  }

  /**
   * Supplies the editor hook so that editor lookups agree with every other type accessor.
   */
  @Override
  public NoteSequenceDetailWidget getEditor() {
    return getDefault();
  }

  /**
   * Supplies the detail hook by delegating to copy, so it yields whatever ObjectCopier returns for
   * this object.
   */
  @Override
  public NoteSequenceDetail getDetail() {
    return copy();
  }

  @Override
  public TimelineWidgetType getTimelineWidgetType() {
    return getDefault();
  }

  @Override
  public TimelineWidget copyTimelineWidget() {
    return copy();
  }

  @Override
  public com.drarovan.flt.widget.core.timeline.TimelineElementType getTimelineElementType() {
    return getDefault();
  }

  @Override
  public com.drarovan.flt.widget.core.timeline.TimelineElement copyTimelineElement() {
    return copy();
  }

  @Override
  public com.drarovan.flt.widget.core.timeline.TimelineItemType getTimelineItemType() {
    return getDefault();
  }

  @Override
  public com.drarovan.flt.widget.core.timeline.TimelineItem copyTimelineItem() {
    return copy();
  }

  @Override
  public WidgetType getWidgetType() {
    return getDefault();
  }

  @Override
  public Widget copyWidget() {
    return copy();
  }

  @Override
  public PanelType getPanelType() {
    return getDefault();
  }

  @Override
  public Panel copyPanel() {
    return copy();
  }

  @Override
  public ControlType getControlType() {
    return getDefault();
  }

  @Override
  public Control copyControl() {
    return copy();
  }

  @Override
  public VisualType getVisualType() {
    return getDefault();
  }

  @Override
  public Visual copyVisual() {
    return copy();
  }

  @Override
  public com.drarovan.ramona.core.ValueObject copyValueObject() {
    return copy();
  }

  @Override
  public ValueObjectType getValueObjectType() {
    return getDefault();
  }

  @Override
  public Object clone() {
    return copy();
  }
}
