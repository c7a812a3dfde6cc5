package com.drarovan.flt.document.core.iface;

/** The document of a project, as its parts find it: its launcher. */
public class ProjectDocument {
    /**
     * Created with the document; getLauncher always returns this one launcher.
     */
    private final Launcher launcher = new Launcher();

    public Launcher getLauncher() {
        return launcher;
    }
}
