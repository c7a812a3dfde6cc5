/*
 * Provides the single type object for layouts, built with the name "layout" and token 0; the
 * private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** The type of layouts. */
public class LayoutType extends PresetBase implements ModelObjectType, LayoutElementType, LayoutNodeType, LayoutItemType,
        LayoutComponentType, ConfigurableObjectType, ValueObjectType {
    public static final LayoutType INSTANCE = new LayoutType();

    private LayoutType() {
        super("layout", 0);
    }
}
