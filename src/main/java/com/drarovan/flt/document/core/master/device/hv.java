package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class hv { public static final unnamed.PresetBase smO = new unnamed.PresetBase("hv", 0); }
