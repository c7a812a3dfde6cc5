package unnamed;

/** Whether a device is loaded, or its plug-in is missing. */
public enum DeviceState { ACTIVE, PLUGIN_MISSING }
