package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class FdB { public static final unnamed.PresetBase blD = new unnamed.PresetBase("FdB", 0); }
