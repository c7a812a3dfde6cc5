package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the document host's module registry: the document modules known to the application, found by name. */
public class ModuleRegistry {
    private final List<DocumentModule> modules = new ArrayList<>();

    /**
     * The first module added with that name wins; null when no name matches.
     */
    public DocumentModule find(String name) {
        for (DocumentModule module : modules) {
            if (module.getModuleName().equals(name)) {
                return module;
            }
        }
        return null;
    }

    public void add(DocumentModule module) {
        // No check for duplicates: a second module of the same name is never found.
        modules.add(module);
        module.setRegistry(this);
    }

    /**
     * The live list, not a copy.
     */
    public List<DocumentModule> getModules() {
        return modules;
    }
}
