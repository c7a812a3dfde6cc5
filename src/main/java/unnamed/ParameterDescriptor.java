package unnamed;

/** A parameter's unit and curve, and the mapping of its values to and from 0..1 of its range. */
public interface ParameterDescriptor {
    ValueUnit getUnit();

    ValueCurve getCurve();

    double normalize(double value);

    /**
     * Denormalize undoes normalize: 0 maps to the low end of the range and 1 to the high end.
     */
    double denormalize(double normalized);
}
