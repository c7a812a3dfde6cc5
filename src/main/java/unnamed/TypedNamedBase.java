/*
 * Abstract named object carrying an Architecture type and a name, which default to X86 and an
 * empty name until setTypeAndName replaces both. Every type accessor routes to getState, which
 * throws IllegalStateException here. Every copy accessor and clone routes to the abstract
 * getSettings, so a subclass must override getState before type lookups work.
 */
package unnamed;

public abstract class TypedNamedBase extends NamedObjectBase implements TypedNamedContract {
  protected TypedNamedBase() {
  }

  protected final void setTypeAndName(final Architecture type, final String name) {
    // Both fields are set together and neither is null-checked, so null values are stored as
    // given.
    this.type = type;
    this.name = name;
  }

  public abstract TypedNamedObject getSettings();

  public TypedNamedObjectType getState() {
    // All type accessors below route here, so each of them throws unless a subclass overrides this
    // method.
    throw new IllegalStateException();
  }

  public Architecture getType() {
    return type;
  }

  @Override
  public String getName() {
    return name;
  }

  protected Architecture type = Architecture.X86;
  protected String name = "";

  @Override
  public ModelObjectType getModelObjectType() {
    return getState();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject copyModelObject() {
    return getSettings();
  }

  @Override
  public NamedObjectBaseType getNamedObjectBaseType() {
    return getState();
  }

  @Override
  public NamedObjectBase copyNamedObjectBase() {
    return getSettings();
  }

  @Override
  public NamedObjectType getNamedObjectType() {
    return getState();
  }

  @Override
  public NamedObject copyNamedObject() {
    return getSettings();
  }

  @Override
  public ConfigurableObjectType getConfigurableObjectType() {
    return getState();
  }

  @Override
  public ConfigurableObject copyConfigurableObject() {
    return getSettings();
  }

  @Override
  public com.drarovan.ramona.core.ValueObject copyValueObject() {
    return getSettings();
  }

  @Override
  public ValueObjectType getValueObjectType() {
    return getState();
  }

  @Override
  public Object clone() {
    return getSettings();
  }

}
