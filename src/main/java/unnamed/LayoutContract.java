package unnamed;

/** A layout: its type, and copies of it as each kind of object it is. */
public interface LayoutContract {
    ModelObjectType getModelObjectType();
    com.drarovan.ramona.core.ModelObject copyModelObject();
    LayoutElementType getLayoutElementType();
    LayoutElement copyLayoutElement();
    LayoutNodeType getLayoutNodeType();
    LayoutNode copyLayoutNode();
    LayoutItemType getLayoutItemType();
    LayoutItem copyLayoutItem();
    LayoutComponentType getLayoutComponentType();
    LayoutComponent copyLayoutComponent();
    ConfigurableObjectType getConfigurableObjectType();
    ConfigurableObject copyConfigurableObject();
    com.drarovan.ramona.core.ValueObject copyValueObject();
    ValueObjectType getValueObjectType();
    /**
     * Object.clone is protected, so declaring it here makes implementations expose it publicly.
     */
    Object clone();
}
