package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class rr { public static final unnamed.PresetBase IQM = new unnamed.PresetBase("rr", 0); }
