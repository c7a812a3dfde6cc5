/*
 * Base of panel widget type descriptors. It maps PresetBase's setUp hook to initializeSuperType
 * and its register hook to completeSetup. SUPER_TYPE is a shared descriptor that a subclass can
 * hand to setSuperType, which passes it on to apply. Subclasses supply the component property and
 * the default and newly made instances. By default a type reports no default instance and an empty
 * category path.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * Base of panel widget types: prepare runs initializeSuperType, link collectProperties, finish
 * completeSetup; a type may have a default instance.
 */
public abstract class PanelWidgetType extends WidgetType {
    public static final PresetBase SUPER_TYPE = new PresetBase("panel_widget", 0);

    protected PanelWidgetType(String name, int id) {
        super(name, id);
    }

    @Override
    public void setUp() {
        initializeSuperType();
    }

    @Override
    public void register() {
        completeSetup();
    }

    public void initializeSuperType() {
    }

    public void completeSetup() {
    }

    protected void setSuperType(PresetBase superType) {
        apply(superType);
    }

    public boolean hasDefaultInstance() {
        return false;
    }

    public String getCategoryPath() {
        return "";
    }

    public abstract ReferenceProperty getComponentProperty();

    public abstract PanelWidget getDefaultPanelWidget();

    protected abstract PanelWidget instantiatePanelWidget();

    public abstract Widget getDefaultWidget();

    protected abstract Widget instantiateWidget();

    public abstract CoreObject getDefaultObject();

    @Override
    protected abstract CoreObject instantiate();
}
