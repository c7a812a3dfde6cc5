package unnamed;

/** What holds parameters. */
public interface ParameterContainer {
}
