package unnamed;

/** What owns a registered enumeration. */
public interface EnumOwner {
}
