package unnamed;

/** An object whose methods a descriptor invokes by id. */
public interface MethodTarget {
}
