package com.drarovan.flt.document.core.master.device;

// Placeholder descriptor of module items; only its name is known.
public class ModuleTypes { public static final unnamed.PresetBase ITEM = new unnamed.PresetBase("item", 0); }
