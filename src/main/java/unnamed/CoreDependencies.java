package unnamed;

/** Stand-in for the document host's core dependencies: the modules the core module depends on: the enum module "float_core_enums". */
public final class CoreDependencies {
    private CoreDependencies() {
    }

    public static void install(ModuleRegistry registry) {
        // The module is looked up first, so repeated installs add it only once.
        if (registry.find("float_core_enums") == null) {
            registry.add(new DocumentModule("float_core_enums"));
        }
    }
}
