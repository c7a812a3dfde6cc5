/*
 * Base for a panel widget whose type accessors, from getPresetBase to getObjectType, all return
 * the single ProxyPortComponentPanel.INSTANCE through getInstance, and whose copy methods, clone
 * included, all return copyAsMutable. The overrides make each interface the widget implements
 * report the same type and yield the same kind of copy. getContext is narrowed to the
 * DeviceContext that getDeviceContext casts from the superclass context, so the context held by
 * the widget must be a DeviceContext.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractWidgetBase extends PanelWidget
        implements ComponentHolder {

    protected AbstractWidgetBase() {
    }

    protected final void initializeState() {
    }

    public ProxyPortComponentWidget copyAsMutable() {
        // Casts this to ProxyPortComponentWidget before handing it to ObjectCopier.copy, so each
        // copy method, and clone, throws ClassCastException on an instance that is not a
        // ProxyPortComponentWidget.
        return new com.drarovan.ramona.core.ObjectCopier().copy((ProxyPortComponentWidget) this);
    }

    public ProxyPortComponentPanel getInstance() {
        return ProxyPortComponentPanel.INSTANCE;
    }

    public DeviceContext getDeviceContext() {
        return (DeviceContext) super.getContext();
    }

    @Override
    public void checkInvariants()
            throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ObjectContext getContext() {
        return getDeviceContext();
    }

    @Override
    public PresetBase getPresetBase() {
        return getInstance();
    }

    @Override
    public com.drarovan.ramona.core.StructuredObject copyStructuredObject() {
        return copyAsMutable();
    }

    @Override
    public PanelWidgetType getPanelWidgetType() {
        return getInstance();
    }

    @Override
    public PanelWidget copyPanelWidget() {
        return copyAsMutable();
    }

    @Override
    public WidgetType getWidgetType() {
        return getInstance();
    }

    @Override
    public Widget copyWidget() {
        return copyAsMutable();
    }

    @Override
    public ComponentType getComponentType() {
        return getInstance();
    }

    @Override
    public Component copyComponent() {
        return copyAsMutable();
    }

    @Override
    public NodeType getNodeType() {
        return getInstance();
    }

    @Override
    public Node copyNode() {
        return copyAsMutable();
    }

    @Override
    public ElementType getElementType() {
        return getInstance();
    }

    @Override
    public Element copyElement() {
        return copyAsMutable();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject copyObject() {
        return copyAsMutable();
    }

    @Override
    public ObjectType getObjectType() {
        return getInstance();
    }

    @Override
    public Object clone() {
        return copyAsMutable();
    }


}
