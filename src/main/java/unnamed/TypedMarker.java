package unnamed;

/** A value of a typed property. */
public interface TypedMarker {
}
