package unnamed;

/** What owns modulated objects. */
public interface OwnerObject {
}
