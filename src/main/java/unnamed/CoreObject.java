package unnamed;

/** A node of the core model. */
public class CoreObject extends CoreNode implements com.drarovan.ramona.core.CoreModelObject, Element, Component, Entity, Item,
        com.drarovan.ramona.core.DataObject {
}
