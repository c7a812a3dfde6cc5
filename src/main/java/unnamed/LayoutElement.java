package unnamed;

/** An element of a layout. */
public abstract class LayoutElement implements com.drarovan.ramona.core.ModelObject, LayoutNode, LayoutItem, LayoutComponent,
        ConfigurableObject, com.drarovan.ramona.core.ValueObject {
}
