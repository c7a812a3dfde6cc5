package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class rHZ { public static final unnamed.PresetBase eJq = new unnamed.PresetBase("rHZ", 0); }
