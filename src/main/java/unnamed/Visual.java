package unnamed;

/** Something drawn. */
public interface Visual {
}
