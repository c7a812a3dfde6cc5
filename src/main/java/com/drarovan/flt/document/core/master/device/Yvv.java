package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor registered by FloatCore; only its name is known.
public class Yvv { public static final unnamed.PresetBase Elt = new unnamed.PresetBase("Yvv", 0); }
