package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class lTt { public static final unnamed.PresetBase PWL = new unnamed.PresetBase("lTt", 0); }
