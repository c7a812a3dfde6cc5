/*
 * Holds the single shared descriptor for document roots, named root with id 0.
 */
package unnamed;

/** The type of document roots. */
public class RootType extends PresetBase implements CompoundObjectType, RootNodeType, RootBaseType, DocumentPartType, ElementType,
        ItemType, ModelObjectType {
    public static final RootType INSTANCE = new RootType();

    private RootType() {
        super("root", 0);
    }
}
