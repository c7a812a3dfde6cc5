/*
 * Provides the single type of container objects, with fields for children, secondary children and
 * position events.
 */
package unnamed;

/** The type of containers: their children, secondary children and position event fields. */
public class ContainerObjectType extends PresetBase implements CompoundObjectType, ModelNodeType, ListOwnerType, EventSourceType,
        ContainerBaseType, ModelObjectType {
    /**
     * The one shared instance. Its private constructor blocks any other.
     */
    public static final ContainerObjectType INSTANCE = new ContainerObjectType();

    /**
     * The field ids 1, 2 and 3 are numbered after the type's own id of 0. Each field is created
     * with this type as its owner.
     */
    private final ListField children = new ListField("children", 1, this);
    private final ListField secondaryChildren = new ListField("secondary_children", 2, this);
    private final FieldDescriptor event = new FieldDescriptor("position", 3, this);

    private ContainerObjectType() {
        super("container_object", 0);
    }

    public ListField getChildrenField() {
        return children;
    }

    public ListField getSecondaryChildrenField() {
        return secondaryChildren;
    }

    public FieldDescriptor getEventField() {
        return event;
    }
}
