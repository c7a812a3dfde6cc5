package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class yFi { public static final unnamed.PresetBase PWL = new unnamed.PresetBase("yFi", 0); }
