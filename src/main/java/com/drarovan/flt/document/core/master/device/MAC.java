package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class MAC { public static final unnamed.PresetBase eJq = new unnamed.PresetBase("MAC", 0); }
