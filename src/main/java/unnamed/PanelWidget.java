/*
 * Abstract base of a widget on a device panel that fills many object roles at once. The type
 * getter and copy method for each role are left to subclasses. Each widget gets its own
 * DeviceContext, which is never replaced.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StructuredObject;

/** A widget on a device's panel, in the context of its device. */
public abstract class PanelWidget implements Widget, Component, Node, Element, StructuredObject, CoreObject {
    private final ObjectContext context = new DeviceContext();

    public ObjectContext getContext() {
        return context;
    }

    /**
     * Empty, so it never throws; a subclass overrides it to check its own state.
     */
    public void checkInvariants() throws InvariantFailedException {
    }

    public abstract PresetBase getPresetBase();
    public abstract StructuredObject copyStructuredObject();
    public abstract PanelWidgetType getPanelWidgetType();
    public abstract PanelWidget copyPanelWidget();
    public abstract WidgetType getWidgetType();
    public abstract Widget copyWidget();
    public abstract ComponentType getComponentType();
    public abstract Component copyComponent();
    public abstract NodeType getNodeType();
    public abstract Node copyNode();
    public abstract ElementType getElementType();
    public abstract Element copyElement();
    public abstract CoreObject copyObject();
    public abstract ObjectType getObjectType();
}
