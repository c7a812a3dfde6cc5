package unnamed;

/** The settings of a detail editor. */
public interface DetailSettings {
}
