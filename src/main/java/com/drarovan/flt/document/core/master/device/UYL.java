package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class UYL { public static final unnamed.PresetBase LpA = new unnamed.PresetBase("UYL", 0); }
