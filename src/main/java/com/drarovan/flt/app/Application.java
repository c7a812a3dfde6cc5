package com.drarovan.flt.app;

import unnamed.FloatCore;
import unnamed.FloatLibrary;
import unnamed.LibraryRegistry;
import unnamed.ModuleRegistry;

/** The application singleton: its registries and services, and the program's start. */
public final class Application {
    private static Application instance;

    private final LibraryRegistry libraryRegistry = new LibraryRegistry();
    private final ModuleRegistry moduleRegistry = new ModuleRegistry();

    public static synchronized Application getInstance() {
        if (instance == null) {
            instance = new Application();
        }
        return instance;
    }

    public LibraryRegistry getLibraryRegistry() {
        return libraryRegistry;
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    /** Registers the document library and module into the application's registries. */
    void start() {
        FloatLibrary.register(libraryRegistry);
        FloatCore.register(moduleRegistry);
    }

    public static void main(String[] args) {
        getInstance().start();
    }
}
