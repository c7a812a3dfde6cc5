package unnamed;

/** The curve of a transition. */
public interface TransitionCurve {
}
