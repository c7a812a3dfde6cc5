package com.drarovan.ramona.core;

/** Hears that the device it follows was replaced. */
public abstract class DeviceListener {
    /**
     * Called with the device that replaced the one being followed.
     */
    protected abstract void onDeviceChanged(Device newDevice);
}
