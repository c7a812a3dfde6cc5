/*
 * Tests UnitConverter's text parsing, its formatting with flags, and its conversions between value
 * units and curves. RANGE_20_100 maps the parameter range 20 to 100 linearly onto 0 to 1, so
 * parameter-level parsing and formatting can be checked through a descriptor. The last test
 * round-trips 0.5 through every curve and every unit to check that each forward conversion and its
 * inverse match.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.EnumSet;
import org.junit.jupiter.api.Test;

class UnitConverterTest {
    /**
     * normalize(60) = (60 - 20) / 80 = 0.5 and denormalize(0.5) = 20 + 80 * 0.5 = 60, the numbers
     * used by the percent checks below.
     */
    private static final ParameterDescriptor RANGE_20_100 = new ParameterDescriptor() {
        public ValueUnit getUnit() { return ValueUnit.PERCENTAGE_OF_RANGE; }
        public ValueCurve getCurve() { return ValueCurve.LINEAR; }
        public double normalize(double value) { return (value - 20) / 80; }
        public double denormalize(double normalized) { return 20 + 80 * normalized; }
    };

    @Test
    void parsesTypedValues() throws Exception {
        // A note name parses to 440 under the HERTZ unit and to 69 under the PITCH curve with
        // semitones.
        assertEquals(440, UnitConverter.parseValue("A4", ValueCurve.LINEAR, ValueUnit.HERTZ), 1e-9);
        assertEquals(69, UnitConverter.parseValue("A4", ValueCurve.PITCH, ValueUnit.SEMITONES), 1e-9);
        assertEquals(12000, UnitConverter.parseValue("12 kHz", ValueCurve.LINEAR, ValueUnit.NONE), 1e-9);
        // Ratio text depends on the unit: "4:1" gives -3 under RATIO and 0.75 under
        // RATIO_INVERTED. An infinite left side gives 1, and an infinite right side clamps to
        // -Double.MAX_VALUE instead of an infinity.
        assertEquals(-3, UnitConverter.parseValue("4:1", ValueCurve.LINEAR, ValueUnit.RATIO), 1e-9);
        assertEquals(0.75, UnitConverter.parseValue("4:1", ValueCurve.LINEAR, ValueUnit.RATIO_INVERTED), 1e-9);
        assertEquals(1, UnitConverter.parseValue("infinity:1", ValueCurve.LINEAR, ValueUnit.RATIO_INVERTED), 1e-9);
        assertEquals(-Double.MAX_VALUE, UnitConverter.parseValue("1:infinity", ValueCurve.LINEAR, ValueUnit.RATIO_INVERTED));
        // The Unicode minus sign and a comma decimal separator are both accepted.
        assertEquals(-6, UnitConverter.parseValue("−6,0 dB", ValueCurve.DECIBEL, ValueUnit.DECIBEL), 1e-9);
        // Relative pitch is in semitones: 2 octaves is 24 and 50 cents is 0.5.
        assertEquals(24, UnitConverter.parseValue("2 oct", ValueCurve.PITCH_RELATIVE, ValueUnit.NONE), 1e-9);
        assertEquals(0.5, UnitConverter.parseValue("50 cents", ValueCurve.PITCH_RELATIVE, ValueUnit.NONE), 1e-9);
        assertEquals(0.1, UnitConverter.parseValue("12 st", ValueCurve.LINEAR, ValueUnit.MODULE_SEMITONES), 1e-9);
        // A single slash is read as a division, so "1/3" gives one third.
        assertEquals(1 / 3.0, UnitConverter.parseValue("1/3", ValueCurve.LINEAR, ValueUnit.PERCENT), 1e-9);
        // "50 %" is a fraction of the range, so 0.5 goes through denormalize to 60.
        assertEquals(60, UnitConverter.parseParameterValue("50 %", RANGE_20_100), 1e-9);
    }

    @Test
    void rejectsTextThatIsNoValue() {
        assertThrows(ValueParseException.class, () -> UnitConverter.parseValue("abc", ValueCurve.LINEAR, ValueUnit.NONE));
        // The ASCII "-Inf dB" and the Unicode "−∞ dB" are both rejected; the Unicode form fails
        // with the message "Value is not finite".
        assertThrows(ValueParseException.class, () -> UnitConverter.parseValue("-Inf dB", ValueCurve.DECIBEL, ValueUnit.DECIBEL));
        assertThrows(ValueParseException.class, () -> UnitConverter.parseValue("H9", ValueCurve.LINEAR, ValueUnit.HERTZ));
        ValueParseException e = assertThrows(ValueParseException.class,
                () -> UnitConverter.parseValue("−∞ dB", ValueCurve.DECIBEL, ValueUnit.DECIBEL));
        assertEquals("Value is not finite", e.getMessage());
        // Only one slash is allowed; "1/2/3" is rejected.
        assertThrows(ValueParseException.class, () -> UnitConverter.parseValue("1/2/3", ValueCurve.LINEAR, ValueUnit.NONE));
    }

    @Test
    void formatsValuesWithUnits() {
        EnumSet<FormatFlag> unit = EnumSet.of(FormatFlag.ADD_UNIT_LABEL, FormatFlag.LIMITED_LENGTH);
        assertEquals("12.0 kHz", UnitConverter.formatValue(12000, ValueUnit.HERTZ, unit));
        // With ALLOW_UNICODE, 440 Hz gets its note name after three spaces.
        assertEquals("440 Hz   A4", UnitConverter.formatValue(440, ValueUnit.HERTZ, EnumSet.of(FormatFlag.ADD_UNIT_LABEL, FormatFlag.ALLOW_UNICODE)));
        // A zero value on the decibel unit is shown as minus infinity: "-Inf dB" without Unicode,
        // "−∞ dB" with it.
        assertEquals("-Inf dB", UnitConverter.formatValue(0, ValueUnit.DECIBEL, unit));
        assertEquals("−∞ dB", UnitConverter.formatValue(0, ValueUnit.DECIBEL, EnumSet.of(FormatFlag.ALLOW_UNICODE)));
        assertEquals("1:4.00", UnitConverter.formatValue(-3, ValueUnit.RATIO_INVERTED, unit));
        // 20·log10(2) ≈ 6.0206, so the DECIBEL unit takes a linear gain, and the sign is written
        // out.
        assertEquals("+6.0206 dB", UnitConverter.formatValue(2, ValueUnit.DECIBEL, EnumSet.of(FormatFlag.ADD_UNIT_LABEL, FormatFlag.IS_AXIS_LABEL)));
        // 0.25 s is shown as 250 ms.
        assertEquals("250 ms", UnitConverter.formatValue(0.25, ValueUnit.SECONDS, unit));
        // 60 normalizes to 0.5 in the 20 to 100 range and is shown as 50.00 %.
        assertEquals("50.00 %", UnitConverter.formatParameter(RANGE_20_100, 60, unit));
        assertEquals("dB", UnitConverter.unitSuffix(ValueUnit.DECIBEL));
    }

    @Test
    void convertsBetweenUnitsAndCurves() {
        // 880 Hz is one octave above 440 Hz, which is 69, so on the PITCH curve it is 69 + 12 =
        // 81.
        assertEquals(81, UnitConverter.convertValue(880, ValueUnit.HERTZ, ValueCurve.PITCH), 1e-9);
        assertEquals(880, UnitConverter.convertValueReversed(81, ValueCurve.PITCH, ValueUnit.HERTZ), 1e-9);
        assertEquals(-6, UnitConverter.convertValue(-6, ValueUnit.DECIBEL, ValueCurve.DECIBEL), 1e-9);
        // A linear factor of 2 is 12 semitones on the relative pitch curve.
        assertEquals(12, UnitConverter.convertCurve(2, ValueCurve.LINEAR, ValueCurve.PITCH_RELATIVE), 1e-9);
        // The cube-root curve keeps the sign: -8 maps to -2.
        assertEquals(-2, UnitConverter.fromLinear(ValueCurve.CUBE_ROOT, -8), 1e-9);
        for (ValueCurve curve : ValueCurve.values()) {
            assertEquals(0.5, UnitConverter.toLinear(curve, UnitConverter.fromLinear(curve, 0.5)), 1e-9, curve.name());
        }
        for (ValueUnit u : ValueUnit.values()) {
            // The unit round trip allows 1e-6, which is looser than the 1e-9 used for curves.
            assertEquals(0.5, UnitConverter.toLinearForUnit(u, UnitConverter.fromLinearForUnit(u, 0.5)), 1e-6, u.name());
        }
    }
}
