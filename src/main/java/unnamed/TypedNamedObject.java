package unnamed;

/** A named object with a type, as settings hold it. */
public abstract class TypedNamedObject extends NamedObjectBase implements com.drarovan.ramona.core.ModelObject, ConfigurableObject,
        com.drarovan.ramona.core.ValueObject {
}
