/*
 * Abstract device component in which every type accessor returns DeviceType.INSTANCE through
 * getDefault. Every copy accessor and clone returns copy(), which passes this object, cast to
 * Device, to a new ObjectCopier. initDefaults does nothing.
 */
package unnamed;

public abstract class AbstractDeviceBase extends DeviceComponent implements DeviceContract {
  protected AbstractDeviceBase() {
  }

  protected final void initDefaults() {
  }



  public Device copy() {
    // Precondition: the runtime object must be a Device, or the cast throws ClassCastException.
    return new com.drarovan.ramona.core.ObjectCopier().copy((Device) this);
  }

  public DeviceType getDefault() {
    // Overriding getDefault changes what every get…Type accessor below reports.
    return DeviceType.INSTANCE;
  }

  @Override
  public ModelObjectType getModelObjectType() {
    return getDefault();
  }

  @Override
  public com.drarovan.ramona.core.ModelObject copyModelObject() {
    return copy();
  }

  @Override
  public DeviceComponentType getDeviceComponentType() {
    return getDefault();
  }

  @Override
  public DeviceComponent copyDeviceComponent() {
    return copy();
  }

  @Override
  public ComponentType getComponentType() {
    return getDefault();
  }

  @Override
  public Component copyComponent() {
    return copy();
  }

  @Override
  public NodeType getNodeType() {
    return getDefault();
  }

  @Override
  public Node copyNode() {
    return copy();
  }

  @Override
  public ElementType getElementType() {
    return getDefault();
  }

  @Override
  public Element copyElement() {
    return copy();
  }

  @Override
  public com.drarovan.ramona.core.ValueObject copyValueObject() {
    return copy();
  }

  @Override
  public ValueObjectType getValueObjectType() {
    return getDefault();
  }

  @Override
  public Object clone() {
    return copy();
  }
}
