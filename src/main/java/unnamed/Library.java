/*
 * Represents a named library that holds its modules and the libraries it depends on, in the order
 * they were added. Modules and dependencies are added only through protected methods, while the
 * getters return the live lists. The registry stays null until package code sets it;
 * LibraryRegistry.addLibrary does so.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A named library of document modules, held by a LibraryRegistry. */
public class Library {
    private final String name;
    private final List<LibraryModule> modules = new ArrayList<>();
    private final List<Library> dependencies = new ArrayList<>();
    private LibraryRegistry registry;

    public Library(String name) {
        this.name = name;
    }

    public String getLibraryName() {
        return name;
    }

    protected void addModule(LibraryModule module) {
        // No duplicate check is made, so adding one module twice keeps both entries.
        modules.add(module);
    }

    public List<LibraryModule> getModules() {
        return modules;
    }

    protected void addDependency(Library library) {
        dependencies.add(library);
    }

    public List<Library> getDependencies() {
        return dependencies;
    }

    public LibraryRegistry getRegistry() {
        return registry;
    }

    void setRegistry(LibraryRegistry registry) {
        this.registry = registry;
    }
}
