/*
 * Builds named numeric settings. create constructs an instance, sets its name, and hands the
 * range, integer flag, format, bipolar and hidden flags, precision, unit, curve and change
 * callback to configure. It then calls finishInitialization before returning the instance. The
 * constructor is protected, so code outside the package and subclasses obtains instances through
 * create.
 */
package unnamed;

public class NamedParameterizedSetting extends ParameterizedSettingBase implements SettingContract {
	protected NamedParameterizedSetting() {
	}

	protected final void initialize(final String name, final int minimum, final int maximum, final boolean isInteger,
			final DisplayFormat format, final boolean isBipolar, final boolean isHidden, final int precision,
			final ValueUnit unit, final ValueCurve scale, final ChangeCallback callback) {
		super.setName(name);
		// Minimum and maximum are ints, so the bounds are whole numbers even when isInteger is
		// false.
		configure(minimum, maximum, isInteger, format, isBipolar, isHidden, precision, unit, scale, callback);
	}

	public static NamedParameterizedSetting create(final String name, final int minimum, final int maximum,
			final boolean isInteger, final DisplayFormat format, final boolean isBipolar, final boolean isHidden,
			final int precision, final ValueUnit unit, final ValueCurve scale, final ChangeCallback callback) {
		final NamedParameterizedSetting namedParameterizedSetting = new NamedParameterizedSetting();
		namedParameterizedSetting.initialize(name, minimum, maximum, isInteger, format, isBipolar, isHidden, precision,
				unit, scale, callback);
		namedParameterizedSetting.finishInitialization();
		// With assertions enabled, the setting is checked to have an identity.
		assert FloatCore.checkCodeGen(namedParameterizedSetting.getIdentity() != null);
		return namedParameterizedSetting;
	}
}
