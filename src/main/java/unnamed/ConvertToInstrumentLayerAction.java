/*
 * Menu action labelled "Convert to Instrument Layer" with layer and instrument icons; invoking it
 * runs the base default behaviour.
 */
package unnamed;

class ConvertToInstrumentLayerAction extends MenuAction {
  ConvertToInstrumentLayerAction() {
    super("Convert to Instrument Layer", com.drarovan.flt.packaging.core.ActionIcons.LAYER, com.drarovan.flt.packaging.core.ActionIcons.INSTRUMENT);
  }

  @Override
  protected void onInvoke() {
    invokeDefault();
  }
}
