package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class YFl { public static final unnamed.PresetBase IQM = new unnamed.PresetBase("YFl", 0); }
