package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectNode;

/** A named widget, copied as each of the node kinds it is, and typed by its descriptor. */
public interface NamedObject {
    /**
     * One clone per node kind the widget is; each returns the copy as that kind.
     */
    ObjectNode cloneObjectNode();
    UiElement cloneElement();
    WidgetNode cloneWidgetNode();
    UiComponent cloneComponent();
    UiNode cloneUiNode();
    CoreObject cloneCoreObject();
    Object clone();
    ElementType getElementType();
    WidgetBase getWidgetBase();
    PresetBase getPresetBase();
    NodeType getNodeType();
    ComponentType getComponentType();
    ObjectType getObjectType();
}
