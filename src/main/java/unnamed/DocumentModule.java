/*
 * Named group of type descriptors: subclasses add types through registerType, and getTypes hands
 * out the live list, so callers see later additions and can change it. The registry is set from
 * within the package, and enumModule optionally links another module; both stay null until set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A named module of document types, held by a ModuleRegistry. */
public class DocumentModule {
    private final String name;
    private final List<PresetBase> types = new ArrayList<>();
    private ModuleRegistry registry;
    private DocumentModule enumModule;

    public DocumentModule(String name) {
        this.name = name;
    }

    public String getModuleName() {
        return name;
    }

    protected void registerType(PresetBase type) {
        types.add(type);
    }

    public List<PresetBase> getTypes() {
        return types;
    }

    protected void setEnumModule(DocumentModule enumModule) {
        this.enumModule = enumModule;
    }

    public DocumentModule getEnumModule() {
        return enumModule;
    }

    public ModuleRegistry getRegistry() {
        return registry;
    }

    void setRegistry(ModuleRegistry registry) {
        this.registry = registry;
    }
}
