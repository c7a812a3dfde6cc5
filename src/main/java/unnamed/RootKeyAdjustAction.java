/*
 * A drag action that sets the target's root key to the note number from the gesture, shows the
 * adjust cursor and the label "Adjust Root Key". begin and end run the base class steps first and
 * then call the target's onBegin and onFinish.
 */
package unnamed;

import com.drarovan.flt.app.AppCursors;
import com.drarovan.windowing_system.MouseCursor;

class RootKeyAdjustAction extends AdjustAction
{
  /**
   * The same target that was passed to the base class, kept with its RootKeyTarget type so its
   * methods can be called directly.
   */
  final RootKeyTarget owner;

  RootKeyAdjustAction(final RootKeyTarget target, final Gesture gesture)
  {
    super(target, gesture);
    this.owner = target;
  }

  @Override
  protected void onValue(final int noteNumber, final DragState dragState)
  {
    this.owner.setRootKey(noteNumber);
  }

  @Override
  public MouseCursor cursor(final double x, final double y, final DragState dragState)
  {
    return AppCursors.ADJUST;
  }

  @Override
  protected void begin()
  {
    super.begin();
    this.owner.onBegin();
  }

  @Override
  protected void end()
  {
    super.end();
    this.owner.onFinish();
  }

  @Override public String getLabel(final double x, final double y, final DragState dragState)
  {
    return "Adjust Root Key";
  }
}
