package unnamed;

/** A typed named object: its type, and copies of it as each kind of object it is. */
public interface TypedNamedContract {
    /**
     * Each kind of object has a getter for its type and a method for a copy as that kind.
     */
    ModelObjectType getModelObjectType();
    com.drarovan.ramona.core.ModelObject copyModelObject();
    NamedObjectBaseType getNamedObjectBaseType();
    NamedObjectBase copyNamedObjectBase();
    NamedObjectType getNamedObjectType();
    NamedObject copyNamedObject();
    ConfigurableObjectType getConfigurableObjectType();
    ConfigurableObject copyConfigurableObject();
    com.drarovan.ramona.core.ValueObject copyValueObject();
    ValueObjectType getValueObjectType();
    /**
     * Declared here, so any implementing class must make clone public.
     */
    Object clone();
}
