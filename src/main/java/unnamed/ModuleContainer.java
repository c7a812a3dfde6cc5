package unnamed;

/** The container a module belongs to. */
public class ModuleContainer implements com.drarovan.ramona.core.CoreObject {
}
