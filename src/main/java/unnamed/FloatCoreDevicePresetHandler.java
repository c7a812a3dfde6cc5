/*
 * File-type migration keyed on the float_core.device_preset class id. migrate ignores the source
 * list and adds the float_core.native_device_preset class id to the target list.
 */
package unnamed;

public class FloatCoreDevicePresetHandler extends com.drarovan.base.serial.file.FileTypeMigration {
  @Override
  protected void migrate(final ClassIdList source, final ClassIdList target) {
    target.add(new com.drarovan.base.serial.ClassId(0x40, "float_core.native_device_preset"));
  }

  public FloatCoreDevicePresetHandler() {
    super(14L, new com.drarovan.base.serial.ClassId[] {new com.drarovan.base.serial.ClassId("float_core.device_preset")});
  }
}
