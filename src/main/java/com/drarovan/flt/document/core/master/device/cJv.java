package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class cJv { public static final unnamed.PresetBase XII = new unnamed.PresetBase("cJv", 0); }
