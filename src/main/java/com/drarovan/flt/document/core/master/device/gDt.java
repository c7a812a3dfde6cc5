package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class gDt { public static final unnamed.PresetBase smO = new unnamed.PresetBase("gDt", 0); }
