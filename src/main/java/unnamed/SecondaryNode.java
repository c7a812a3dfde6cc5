package unnamed;

/** A child in a container's secondary list. */
public class SecondaryNode extends ChildNode implements com.drarovan.flt.document.core.iface.SecondaryElement {
}
