package unnamed;

/** The content of a preset. */
public interface PresetContent {
}
