/*
 * Device listener that ignores every device change it receives.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.DeviceListener;

class DeviceAdapter extends DeviceListener {
    @Override
    protected void onDeviceChanged(Device newDevice) {
    }
}
