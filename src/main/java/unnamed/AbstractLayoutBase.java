/*
 * Abstract layout element built the same way as the device base. Every type accessor returns
 * LayoutType.INSTANCE through getDefault. Every copy accessor and clone returns copy(), which
 * passes this object, cast to Layout, to a new ObjectCopier. initLayout is an empty hook.
 */
package unnamed;

public abstract class AbstractLayoutBase extends LayoutElement implements LayoutContract {
  protected AbstractLayoutBase() {
  }

  protected final void initLayout() {

  }

  public Layout copy() {
    // Precondition: the runtime object must be a Layout, or the cast throws ClassCastException.
    return new com.drarovan.ramona.core.ObjectCopier().copy((Layout) this);
  }

  public LayoutType getDefault() {
    // Because all type accessors route here, overriding this one method changes the type every one
    // of them reports.
    return LayoutType.INSTANCE;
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
  public LayoutElementType getLayoutElementType() {
    return getDefault();
  }

  @Override
  public LayoutElement copyLayoutElement() {
    return copy();
  }

  @Override
  public LayoutNodeType getLayoutNodeType() {
    return getDefault();
  }

  @Override
  public LayoutNode copyLayoutNode() {
    return copy();
  }

  @Override
  public LayoutItemType getLayoutItemType() {
    return getDefault();
  }

  @Override
  public LayoutItem copyLayoutItem() {
    return copy();
  }

  @Override
  public LayoutComponentType getLayoutComponentType() {
    return getDefault();
  }

  @Override
  public LayoutComponent copyLayoutComponent() {
    return copy();
  }

  @Override
  public ConfigurableObjectType getConfigurableObjectType() {
    return getDefault();
  }

  @Override
  public ConfigurableObject copyConfigurableObject() {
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
