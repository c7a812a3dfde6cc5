package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class IAs { public static final unnamed.PresetBase XII = new unnamed.PresetBase("IAs", 0); }
