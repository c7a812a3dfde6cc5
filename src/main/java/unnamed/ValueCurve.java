package unnamed;

/** The scale a value is stored on, relative to its linear value. */
public enum ValueCurve {
    /**
     * Declaration order fixes each curve's ordinal, so an insertion renumbers the later ones.
     */
    LINEAR, LOG, LOG10, DECIBEL, PITCH, PITCH_RELATIVE, RECIPROCAL, CUBE_ROOT
}
