/*
 * Provides the single type of core nodes, serving each of the core type roles.
 */
package unnamed;

/** The type of core nodes. */
public class CoreType extends PresetBase implements CoreModelType, ModelNodeType, ElementType, ComponentType, EntityType, ItemType,
        DataObjectType {
    public static final CoreType INSTANCE = new CoreType();

    private CoreType() {
        super("core", 0);
    }
}
