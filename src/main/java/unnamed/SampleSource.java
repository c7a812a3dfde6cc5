package unnamed;

/** Where samples come from. */
public interface SampleSource {
}
