package com.drarovan.flt.library.metadata.master;

import unnamed.Library;
import unnamed.LibraryRegistry;

/** The "metadata" library that other libraries depend on; registered at most once per registry. */
public final class MasterMetadataLibrary {
    private MasterMetadataLibrary() {
    }

    public static void register(LibraryRegistry registry) {
        // Looked up by name first, so a second register call adds nothing.
        if (registry.findLibrary("metadata") == null) {
            registry.addLibrary(new Library("metadata"));
        }
    }
}
