/*
 * Keeps a number setting's configuration, all set in one configure call. For ParameterDescriptor
 * it maps values between the integer range and 0..1. The identity stays null until
 * finishInitialization builds it from the name, so setName must be called before that.
 */
package unnamed;

/**
 * A number setting: its name, range, whether it is whole, display, unit and curve, and who hears
 * it change. Normalizing maps its range to 0..1 linearly. It is known by its identity once
 * initialised.
 */
public abstract class ParameterizedSettingBase implements ParameterDescriptor {
    private String name;
    private int minimum;
    private int maximum;
    private boolean isInteger;
    private DisplayFormat format;
    private boolean bipolar;
    private boolean hidden;
    private int precision;
    private ValueUnit unit;
    private ValueCurve curve;
    private ChangeCallback callback;
    private String identity;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    protected void configure(int minimum, int maximum, boolean isInteger, DisplayFormat format, boolean bipolar, boolean hidden,
            int precision, ValueUnit unit, ValueCurve curve, ChangeCallback callback) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.isInteger = isInteger;
        this.format = format;
        this.bipolar = bipolar;
        this.hidden = hidden;
        this.precision = precision;
        this.unit = unit;
        this.curve = curve;
        this.callback = callback;
    }

    protected void finishInitialization() {
        // Built once: the name "gain" gives "setting:gain", and renaming afterwards leaves the
        // identity as it was.
        identity = "setting:" + name;
    }

    public String getIdentity() {
        return identity;
    }

    @Override
    public ValueUnit getUnit() {
        return unit;
    }

    @Override
    public ValueCurve getCurve() {
        return curve;
    }

    @Override
    public double normalize(double value) {
        // Computed as a double because value is a double. For the range 0..200, a value of 50
        // gives 0.25, and values outside the range land outside 0..1.
        return (value - minimum) / (maximum - minimum);
    }

    @Override
    public double denormalize(double normalized) {
        double value = minimum + normalized * (maximum - minimum);
        // Whole-number settings round to the nearest integer: in the range 0..10, 0.33 gives 3.3
        // and then 3.
        return isInteger ? Math.round(value) : value;
    }
}
