/*
 * Records which panel is maximized, together with several model object references exposed through
 * plain getters, and ignores value changes.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** Which module panel is maximized, with the fields every widget state has. */
public class MaximizedPanelState implements WidgetState, ViewState, ViewStateBase, StateObject, StateObjectBase, ModelObject {
    /**
     * Is package-private so code in this package can assign it, while getPanel only reads it.
     */
    Panel panel;
    private ModelObject owner;
    private ModelObject linked;
    private ModelObject data;
    private ModelObject field7716;
    private ModelObject field7717;
    private ModelObject field7718;
    private ModelObject field7719;
    private ModelObject field7722;

    public Panel getPanel() {
        return panel;
    }

    /**
     * Each getter returns its field unchanged, which is null until something assigns it.
     */
    public ModelObject getOwnerObject() { return owner; }
    public ModelObject getLinkedObject() { return linked; }
    public ModelObject getDataObject() { return data; }
    public ModelObject getField7716() { return field7716; }
    public ModelObject getField7717() { return field7717; }
    public ModelObject getField7718() { return field7718; }
    public ModelObject getField7719() { return field7719; }
    public ModelObject getField7722() { return field7722; }

    /** A state takes no part in value changes. */
    @Override
    public void valueChanged(Object event) {
    }
}
