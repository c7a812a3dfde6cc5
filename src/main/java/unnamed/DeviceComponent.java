package unnamed;

/** A component of a device chain. */
public abstract class DeviceComponent implements com.drarovan.ramona.core.ModelObject, Component, Node, Element,
        com.drarovan.ramona.core.ValueObject {
}
