package unnamed;

/** The type of a typed named object. */
public interface TypedNamedObjectType extends ModelObjectType, NamedObjectBaseType, NamedObjectType, ConfigurableObjectType, ValueObjectType {
}
