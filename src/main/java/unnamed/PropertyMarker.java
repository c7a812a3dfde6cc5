package unnamed;

/** A property value. */
public interface PropertyMarker {
}
