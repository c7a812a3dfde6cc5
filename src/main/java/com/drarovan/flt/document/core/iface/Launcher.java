package com.drarovan.flt.document.core.iface;

import unnamed.LauncherMappingBinding;

/** The clip launcher of a project: the binding of its launcher mappings. */
public class Launcher {
    /**
     * Created with the launcher and never replaced, so callers share one binding.
     */
    private final LauncherMappingBinding mappingBinding = new LauncherMappingBinding();

    public LauncherMappingBinding getMappingBinding() {
        return mappingBinding;
    }
}
