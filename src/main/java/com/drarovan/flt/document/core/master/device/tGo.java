package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class tGo { public static final unnamed.PresetBase smO = new unnamed.PresetBase("tGo", 0); }
