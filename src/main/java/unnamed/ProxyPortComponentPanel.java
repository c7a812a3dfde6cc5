/*
 * Single type instance for ProxyPortComponentWidget, the value that AbstractWidgetBase.getInstance
 * returns. Every default getter (object, widget, panel widget) returns the shared widget from
 * ProxyPortComponentWidget.getDefault, while every instantiate method builds a new widget through
 * createWidget. Its own property, component, is built lazily as a NamedReferenceProperty, and
 * collectProperties adds nothing beyond the supertype's list.
 */
package unnamed;

import java.util.List;

public class ProxyPortComponentPanel extends PanelWidgetType {
    public static final ProxyPortComponentPanel INSTANCE = new ProxyPortComponentPanel();
    /**
     * Declared after INSTANCE with an explicit null, so it is reset during class initialization
     * after the constructor runs; getComponentProperty builds it on first use.
     */
    private static ReferenceProperty componentProperty = null;

    private ProxyPortComponentPanel() {
        super("proxy_port_component_device_panel_widget", 3008);
    }

    @Override
    public void initializeSuperType() {
        setSuperType(PanelWidgetType.SUPER_TYPE);
    }

    @Override
    protected void collectProperties(List list) {
        super.collectProperties(list);
    }

    @Override
    public void completeSetup() {
        super.completeSetup();
    }

    @Override
    public java.lang.Class getInstanceClass() {
        return ProxyPortComponentWidget.class;
    }

    protected ProxyPortComponentWidget createWidget() {
        return new ProxyPortComponentWidget();
    }

    @Override
    public boolean hasDefaultInstance() {
        return true;
    }

    public ProxyPortComponentWidget getPanelDevice() {
        // Returns whatever ProxyPortComponentWidget.getDefault gives, with no caching in this
        // class.
        return ProxyPortComponentWidget.getDefault();
    }

    @Override
    public java.lang.String getCategoryPath() {
        return "atom/device_panel";
    }

    @Override
    public ReferenceProperty getComponentProperty() {
        if (componentProperty == null)
            componentProperty = new NamedReferenceProperty("component", 9156, INSTANCE, "float_core.proxy_port_component", "component", true, 387);
        assert FloatCore.checkCodeGen(componentProperty != null);
        return componentProperty;
    }

    @Override
    public PanelWidget getDefaultPanelWidget() {
        return getPanelDevice();
    }

    @Override
    protected PanelWidget instantiatePanelWidget() {
        return createWidget();
    }

    @Override
    public Widget getDefaultWidget() {
        return getPanelDevice();
    }

    @Override
    protected Widget instantiateWidget() {
        return createWidget();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject getDefaultObject() {
        return getPanelDevice();
    }

    @Override
    protected com.drarovan.ramona.core.CoreObject instantiate() {
        return createWidget();
    }

}
