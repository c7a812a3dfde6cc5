package unnamed;

/** The state of a component. */
public interface ComponentState extends com.drarovan.ramona.core.CompoundObject {
}
