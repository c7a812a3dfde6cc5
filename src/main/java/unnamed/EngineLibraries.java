package unnamed;

import java.io.File;

/**
 * Stand-in for the native audio engine's installation, which is not part of this tree: the engine
 * libraries are looked for in the directory named by the system property "float.engine.dir".
 * Each variant has one file, e.g. libengine-arm64-neon-release.so on Linux.
 */
public final class EngineLibraries {
    private static final EngineLibraries INSTANCE = new EngineLibraries();

    public static EngineLibraries getInstance() {
        return INSTANCE;
    }

    /** The library file of the variant, or null when there is none. */
    public File findLibrary(CpuArchitecture architecture, InstructionSet instructionSet, EngineBuild build) {
        String dir = System.getProperty("float.engine.dir");
        // Without the property no library is looked for; a missing or non-regular file also gives
        // null.
        if (dir == null) {
            return null;
        }
        // The constants' string forms are joined and lower-cased, and mapLibraryName adds the
        // platform's prefix and suffix.
        String name = ("engine-" + architecture + "-" + instructionSet + "-" + build).toLowerCase();
        File file = new File(dir, System.mapLibraryName(name));
        return file.isFile() ? file : null;
    }
}
