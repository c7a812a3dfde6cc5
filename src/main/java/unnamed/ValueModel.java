package unnamed;

/** The model of a value: its parameter. */
public interface ValueModel {
    /**
     * The parameter that carries this value's default.
     */
    ValueParameter getParameter();
}
