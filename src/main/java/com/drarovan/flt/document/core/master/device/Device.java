package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceState;

/** A device on a track, and whether it could be loaded. */
public class Device {
    private final DeviceState state;

    /**
     * The state is fixed here; a device never changes it.
     */
    public Device(DeviceState state) {
        this.state = state;
    }

    public DeviceState getState() {
        return state;
    }
}
