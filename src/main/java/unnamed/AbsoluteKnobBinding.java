/*
 * Hardware knob bound to a control source and id; it differs from its base only in reporting the
 * absolute-knob value type.
 */
package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareKnob;

public class AbsoluteKnobBinding extends HardwareKnobBase implements AbsoluteHardwareKnob {
  public AbsoluteKnobBinding(final HardwareControlSource source, final String id) {
    super(source, id);
  }

  @Override
  protected ControlValueType getValueType() {
    return ControlValueTypes.absoluteKnob();
  }
}
