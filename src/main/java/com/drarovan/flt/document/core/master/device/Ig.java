package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class Ig { public static final unnamed.PresetBase LHo = new unnamed.PresetBase("Ig", 0); }
