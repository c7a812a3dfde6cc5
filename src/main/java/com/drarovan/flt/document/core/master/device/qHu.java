package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class qHu { public static final unnamed.PresetBase LpA = new unnamed.PresetBase("qHu", 0); }
