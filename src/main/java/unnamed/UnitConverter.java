/*
 * Converts values between text, physical units and each parameter's curve scale, with a linear
 * quantity as the hub. parseValue reads a number and an optional suffix, brings it to linear with
 * toLinearForUnit, then maps it onto the curve with fromLinear. formatValue goes the other way: it
 * uses fromLinearForUnit and then picks precision, sign and suffix for each unit. The descriptor
 * methods read curve and unit from a ParameterDescriptor; for PERCENTAGE_OF_RANGE they go through
 * normalize and denormalize instead of the curve. All methods are static and keep no state.
 */
package unnamed;

import com.drarovan.base.sound.InvalidMIDIPitchNameException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.EnumSet;
import java.util.Locale;

public class UnitConverter {

    /**
     * The result is in curve terms. For example, "440Hz" with curve PITCH stays 440 as a linear
     * value, and fromLinear gives 69 + 12·log2(1) = 69. It throws ValueParseException when no
     * number or fallback applies, or when the linear or mapped result is infinite or NaN.
     */
    public static double parseValue(String input, ValueCurve curve, ValueUnit default_unit) throws ValueParseException {
        // split the number from the unit suffix at the first character that can't be part of a number
        String[] strings = input.split("(?=[^0-9.,\u221e/ ])", 2);
        String value = strings[0];
        // With no suffix the array has one element, so unit is null and the default unit stands.
        String unit = (strings.length >= 2) ? strings[1] : null;

        double parsed_value = 0;
        // Only a recognized suffix, a fraction or the cents rule below replace this unit; an
        // unrecognized suffix leaves it and the factor unchanged.
        ValueUnit value_unit = default_unit;
        double unit_factor = 1;
        try {
            // "1,5" reads as 1.5, the Unicode minus becomes '-', and ∞ becomes the word Infinity
            // before parsing.
            String input_number = value
                .replace(',', '.')
                .replace('−', '-')
                .replace("∞", "Infinity");
            // "1/4" reads as 0.25 with unit NONE, which passes through toLinearForUnit unchanged
            // unless a suffix below sets another unit.
            if (input_number.contains("/")) {
                String[] fractions = input_number.split("/", 2);
                if (fractions.length != 2) {
                    throw new ValueParseException(0, "Fraction needs to contain a single slash");
                }
                parsed_value = (NumberParser.parseDouble(fractions[0]) / NumberParser.parseDouble(fractions[1]));
                value_unit = ValueUnit.NONE;
            } else {
                parsed_value = NumberParser.parseDouble(input_number);
            }
        } catch (ValueParseException e) {
            // When the text is not a number, a pitch name is accepted for frequency and semitone
            // inputs; the ratio units go on to read their "infinity" forms below; for any other
            // unit the parse error is rethrown unchanged.
            if (default_unit == ValueUnit.HERTZ) {
                try {
                    parsed_value = com.drarovan.base.sound.PitchNames.pitchNameToHertz(input);
                } catch (InvalidMIDIPitchNameException ignored) {
                    throw e;
                }
            } else if (default_unit == ValueUnit.SEMITONES) {
                try {
                    parsed_value = com.drarovan.base.sound.PitchNames.pitchNameToSemitones(input);
                } catch (InvalidMIDIPitchNameException ignored) {
                    throw e;
                }
            } else if (default_unit != ValueUnit.RATIO && default_unit != ValueUnit.RATIO_INVERTED) {
                throw e;
            }
        }
        // Suffixes match ignoring case. The ratio defaults are checked first: their first unit
        // character is dropped and the rest is read as the second term.
        if (unit != null) {
            // "1:4" gives 1 − 1/4 = 0.75 and "4:1" gives 1 − 4 = −3, which formatValue prints back
            // as "1:4.00" and "4.00:1". "1:1" gives 0 and an infinity second term gives 1.
            if (default_unit == ValueUnit.RATIO) {
                value_unit = default_unit;
                String second_value = unit.substring(1);
                if (input.equalsIgnoreCase("1:1")) {
                    parsed_value = 0;
                } else if (second_value.equalsIgnoreCase("infinity")) {
                    parsed_value = 1;
                } else if (value.equals("1")) {
                    parsed_value = 1 - (1 / NumberParser.parseDouble(second_value));
                } else {
                    assert FloatCore.checkCodeGen(second_value.equalsIgnoreCase("1"));
                    parsed_value = 1 - parsed_value;
                }
            } else if (default_unit == ValueUnit.RATIO_INVERTED) {
                value_unit = default_unit;
                String second_value = unit.substring(1);
                if (input.equalsIgnoreCase("1:1")) {
                    parsed_value = 0;
                } else if (input.equalsIgnoreCase("1:infinity")) {
                    parsed_value = -Double.MAX_VALUE;
                } else if (input.equalsIgnoreCase("infinity:1")) {
                    parsed_value = 1;
                } else if (second_value.equals("1")) {
                    parsed_value = 1 - (1 / parsed_value);
                } else {
                    assert FloatCore.checkCodeGen(value.equalsIgnoreCase("1"));
                    parsed_value = 1 - NumberParser.parseDouble(second_value);
                }
            } else if (unit.equalsIgnoreCase("hz")) {
                value_unit = ValueUnit.HERTZ;
            } else if (unit.equalsIgnoreCase("khz")) {
                value_unit = ValueUnit.HERTZ;
                unit_factor = 1e3;
            } else if (unit.equalsIgnoreCase("s")) {
                value_unit = ValueUnit.SECONDS;
            } else if (unit.equalsIgnoreCase("ms")) {
                value_unit = ValueUnit.SECONDS;
                unit_factor = 1e-3;
            } else if (unit.equalsIgnoreCase("st")) {
                if (value_unit != ValueUnit.MODULE_SEMITONES) {
                    value_unit = ValueUnit.SEMITONES_RELATIVE;
                }
            } else if (unit.equalsIgnoreCase("oct")) {
                if (value_unit != ValueUnit.MODULE_SEMITONES) {
                    value_unit = ValueUnit.SEMITONES_RELATIVE;
                }
                unit_factor = 12;
            } else if (unit.equalsIgnoreCase("db")) {
                value_unit = ValueUnit.DECIBEL;
            } else if (unit.equalsIgnoreCase("%")) {
                value_unit = ValueUnit.PERCENT;
            } else if (unit.equalsIgnoreCase("bpm")) {
                value_unit = ValueUnit.BPM;
            } else if (unit.equalsIgnoreCase("beats")) {
                value_unit = ValueUnit.BEAT_TIME;
            } else if (unit.equalsIgnoreCase("bars")) {
                value_unit = ValueUnit.BEAT_TIME;
                unit_factor = 4;
            } else if (unit.equalsIgnoreCase("k")) {
                unit_factor = 1e3;
            } else if (unit.equalsIgnoreCase("m")) {
                unit_factor = 1e-3;
            } else if (unit.equalsIgnoreCase("cents") || unit.equalsIgnoreCase("c")) {
                if (value_unit == ValueUnit.MODULE_SEMITONES) {
                    unit_factor = 1 / 100.;
                } else {
                    value_unit = ValueUnit.CENTS;
                }
            }
        }
        // Under a PITCH_RELATIVE curve, cents become hundredths of a semitone. "50c" becomes 0.5
        // SEMITONES_RELATIVE, which is 2^(0.5/12) linear, and fromLinear returns 0.5. This also
        // applies when CENTS is the default unit and there is no suffix.
        if (curve == ValueCurve.PITCH_RELATIVE && value_unit == ValueUnit.CENTS) {
            value_unit = ValueUnit.SEMITONES_RELATIVE;
            unit_factor = 1 / 100.;
        }
        // For example, "0" under a LOG10 or DECIBEL curve maps to log(0) = −Infinity, which the
        // second check rejects.
        double scale_value = toLinearForUnit(value_unit, parsed_value * unit_factor);
        if (!Double.isFinite(scale_value)) {
            throw new ValueParseException(0, "Linear value is not finite");
        }
        double mapped_value = fromLinear(curve, scale_value);
        if (!Double.isFinite(mapped_value)) {
            throw new ValueParseException(0, "Value is not finite");
        }
        return mapped_value;
    }

    /**
     * Here "50" or "50%" parses on a LINEAR curve to 0.5, which goes to descriptor.denormalize.
     * Any other unit uses the descriptor's own curve.
     */
    public static double parseParameterValue(String input, ParameterDescriptor descriptor) throws ValueParseException {
        if (descriptor.getUnit() == ValueUnit.PERCENTAGE_OF_RANGE) {
            double unitValue = parseValue(input, ValueCurve.LINEAR, descriptor.getUnit());
            return descriptor.denormalize(unitValue);
        }
        return parseValue(input, descriptor.getCurve(), descriptor.getUnit());
    }

    /**
     * For example, 1000 HERTZ on LOG10 gives 3.
     */
    public static double convertValue(double value, ValueUnit unit, ValueCurve curve) {
        double scale = toLinearForUnit(unit, value);
        return fromLinear(curve, scale);
    }

    /**
     * For example, 3 on LOG10 with HERTZ gives 1000.
     */
    public static double convertValueReversed(double value, ValueCurve curve, ValueUnit unit) {
        double scale = toLinear(curve, value);
        return fromLinearForUnit(unit, scale);
    }

    /**
     * For example, 69 on PITCH is 440 linear, which is about 2.64 on LOG10.
     */
    public static double convertCurve(double value, ValueCurve curveFrom, ValueCurve curveTo) {
        double scale = toLinear(curveFrom, value);
        return fromLinear(curveTo, scale);
    }

    /**
     * Each listed case undoes fromLinear for positive linear values: PITCH maps note number 69 to
     * 440, and DECIBEL maps 20 to 10. Unlisted curves pass through, and a null curve makes the
     * switch throw NullPointerException.
     */
    public static double toLinear(ValueCurve curve, double value) {
        switch (curve) {
            case LINEAR:
                return value;
            case LOG10:
                return Math.pow(10, value);
            case PITCH:
                return 440 * Math.pow(2, (value - 69) / 12);
            case PITCH_RELATIVE:
                return Math.pow(2, value / 12);
            case DECIBEL:
                return Math.pow(10, value / 20);
            case RECIPROCAL:
                return 1 / value;
            case CUBE_ROOT:
                return value * value * value;
            case LOG:
                return Math.exp(value);
        }
        return value;
    }

    /**
     * DECIBEL uses the magnitude, so −10 and 10 both give 20 dB. CUBE_ROOT keeps the sign, so −8
     * gives −2. The log and pitch cases give −Infinity at 0 and NaN for negative input.
     */
    public static double fromLinear(ValueCurve curve, double value) {
        switch (curve) {
            case LINEAR:
                return value;
            case LOG10:
                return Math.log10(value);
            case PITCH:
                return 69 + 12 * Math.log(value / 440) / Math.log(2);
            case PITCH_RELATIVE:
                return 12 * Math.log(value) / Math.log(2);
            case DECIBEL:
                return 20 * Math.log10(Math.abs(value));
            case RECIPROCAL:
                return 1 / value;
            case CUBE_ROOT:
                return Math.pow(Math.abs(value), 1 / 3.0) * Math.signum(value);
            case LOG:
                return Math.log(value);
        }
        return value;
    }

    /**
     * Turns unit terms into linear: 50 % becomes 0.5, 250 ms becomes 0.25, SEMITONES 69 becomes
     * 440 Hz, and 1 oct, 12 st or 1200 cents each become the ratio 2. 20 dB becomes the factor 10.
     * Unlisted units, such as RATIO_INVERTED and BEAT_TIME, pass through.
     */
    public static double toLinearForUnit(ValueUnit unit, double value) {
        switch (unit) {
            case NONE:
            case HERTZ:
            case SECONDS:
            case METER:
            case BPM:
                return value;
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                return 0.01 * value;
            case MILLISECONDS:
                return 0.001 * value;
            case MODULE_SEMITONES:
                return (1 / 120.0) * value;
            case SEMITONES:
                return 440 * Math.pow(2, (value - 69) / 12);
            case OCTAVES:
                return Math.pow(2, value);
            case SEMITONES_RELATIVE:
                return Math.pow(2, value / 12);
            case CENTS:
                return Math.pow(2, value / 1200);
            case RATIO:
                return value;
            case DECIBEL:
                return Math.pow(10, value / 20);
            case MIDI128:
                return value * 0.007874015718698502;
        }
        return value;
    }

    /**
     * Undoes toLinearForUnit case by case: 0.5 becomes 50 %, 440 becomes SEMITONES 69, and 10
     * becomes 20 dB. DECIBEL does not take the magnitude here, so a negative value gives NaN.
     */
    public static double fromLinearForUnit(ValueUnit unit, double value) {
        switch (unit) {
            case NONE:
            case HERTZ:
            case SECONDS:
            case METER:
            case BPM:
                return value;
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                return 100 * value;
            case MILLISECONDS:
                return 1000 * value;
            case MODULE_SEMITONES:
                return 120 * value;
            case SEMITONES:
                return 69 + 12 * Math.log(value / 440) / Math.log(2);
            case OCTAVES:
                return Math.log(value) / Math.log(2.0);
            case SEMITONES_RELATIVE:
                return 12 * Math.log(value) / Math.log(2);
            case CENTS:
                return 1200 * Math.log(value) / Math.log(2);
            case RATIO:
                return value;
            case DECIBEL:
                return 20 * Math.log10(value);
            case MIDI128:
                return 127 * value;
        }
        return value;
    }

    /**
     * Units without a case, such as NONE, MILLISECONDS, RATIO and MIDI128, get "", which
     * formatValue treats as no label.
     */
    public static String unitSuffix(ValueUnit unit) {
        String unit_suffix = "";
        switch (unit) {
            case HERTZ:
                unit_suffix = "Hz";
                break;
            case SECONDS:
                unit_suffix = "s";
                break;
            case BPM:
                unit_suffix = "BPM";
                break;
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                unit_suffix = "%";
                break;
            case MODULE_SEMITONES:
            case SEMITONES_RELATIVE:
                unit_suffix = "st";
                break;
            case DECIBEL:
                unit_suffix = "dB";
                break;
            case METER:
                unit_suffix = "m";
                break;
            case OCTAVES:
                unit_suffix = "oct";
                break;
            case SEMITONES:
                unit_suffix = "";
                break;
            case CENTS:
                unit_suffix = "cents";
                break;
            case DEGREES:
                unit_suffix = "°";
                break;
        }
        return unit_suffix;
    }

    /**
     * For PERCENTAGE_OF_RANGE, a normalized 0.25 shows as 25. Otherwise the curve value goes
     * linear first, so PITCH 69 with ADD_UNIT_LABEL prints "440 Hz".
     */
    public static String formatParameter(ParameterDescriptor descriptor, double value, EnumSet<FormatFlag> flags) {
        final ValueCurve curve = descriptor.getCurve();
        final ValueUnit unit = descriptor.getUnit();

        if (unit == ValueUnit.PERCENTAGE_OF_RANGE) {
            final double unitValue = descriptor.normalize(value);
            return formatValue(unitValue, unit, flags);
        }

        return formatValue(toLinear(curve, value), unit, flags);
    }

    /**
     * Works in unit terms. RATIO, RATIO_INVERTED and very low DECIBEL values return early and skip
     * the shared formatting at the end.
     */
    public static String formatValue(double scale_value, ValueUnit unit, EnumSet<FormatFlag> flags) {
        double value = fromLinearForUnit(unit, scale_value);
        String unit_suffix = unitSuffix(unit);
        int digits = 2;
        boolean use_sign = false;
        String extra_unit = "";

        final boolean limitedLength = flags.contains(FormatFlag.LIMITED_LENGTH);
        final boolean showUnit = flags.contains(FormatFlag.ADD_UNIT_LABEL);
        final boolean forAxisLabel = flags.contains(FormatFlag.IS_AXIS_LABEL);
        final boolean allowUnicode = flags.contains(FormatFlag.ALLOW_UNICODE);

        switch (unit) {
            case HERTZ:
                // The pitch name comes from the Hz value before the kHz rescale and follows the
                // suffix after three spaces.
                if (!limitedLength && allowUnicode) {
                    extra_unit = "   " + com.drarovan.base.sound.PitchNames.hertzToPitchName(value);
                }
                // 2500 Hz shows as "2.50 kHz" and 12000 Hz as "12.0 kHz". Below 1000 Hz, 440 gets
                // 0 decimals, 44 gets 1 and 4.4 gets 2.
                if (Math.abs(value) >= 1000) {
                    unit_suffix = "kHz";
                    value *= 0.001;
                    digits = Math.abs(value) >= 10.0 ? 1 : 2;
                } else {
                    digits = Math.abs(value) >= 100 ? 0 : (Math.abs(value) >= 10.0 ? 1 : 2);
                }
                break;
            case DECIBEL:
                // Below −160 dB, including a linear 0 (−Infinity), the text is infinity plus the
                // suffix, even without ADD_UNIT_LABEL. Otherwise the sign is forced, so a linear 2
                // shows as "+6.0 dB".
                use_sign = true;
                digits = Math.abs(value) >= 100 ? 0 : 1;
                if (value < -160.0) {
                    if (allowUnicode) {
                        return "−∞ " + unit_suffix;
                    } else {
                        return "-Inf " + unit_suffix;
                    }
                }
                break;
            case SECONDS:
                // 0.25 s becomes 250 ms before digits are chosen, so it gets 0 decimals.
                if (Math.abs(value) < 1.0) {
                    value *= 1000;
                    unit_suffix = "ms";
                }
                digits = Math.abs(value) >= 100 ? 0 : (Math.abs(value) >= 10.0 ? 1 : 2);
                break;
            // 0.5 m becomes 50 cm with 1 decimal.
            case METER:
                if (Math.abs(value) < 1.0) {
                    value *= 100;
                    unit_suffix = "cm";
                }
                digits = Math.abs(value) >= 100 ? 0 : (Math.abs(value) >= 10.0 ? 1 : 2);
                break;
            case PERCENT:
                digits = Math.abs(value) >= 100 ? 0 : (Math.abs(value) >= 10.0 ? 1 : 2);
                break;
            case MIDI128:
                digits = 1;
                break;
            case DEGREES:
                digits = 0;
                break;
            case CENTS:
                digits = 0;
                break;
            case SEMITONES_RELATIVE:
                use_sign = true;
                break;
            case SEMITONES:
                break;
            // 0.75 prints "4.00:1" and −3 prints "1:4.00", which parseValue reads back as the same
            // values.
            case RATIO_INVERTED:
                if (value == 0) {
                    return "1:1";
                } else if (value > 0) {
                    return String.format(Locale.ENGLISH, "%.2f:1", 1 / (1 - value));
                } else {
                    return String.format(Locale.ENGLISH, "1:%.2f", 1 - value);
                }
            case RATIO:
                if (value == 0) {
                    return "1:1";
                } else if (value > 0) {
                    return String.format(Locale.ENGLISH, "1:%.2f", 1 / (1 - value));
                } else {
                    return String.format(Locale.ENGLISH, "%.2f:1", 1 - value);
                }
        }

        // The unit text needs ADD_UNIT_LABEL and either a suffix or a pitch name.
        final boolean addUnit = showUnit && (!unit_suffix.isEmpty() || !extra_unit.isEmpty());
        String text = "";
        // Up to six fraction digits with trailing zeros dropped, so 2.5 kHz shows as "2.5". "+" is
        // added only for signed units when the value is not zero.
        if (forAxisLabel) {
            DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            format.setMaximumFractionDigits(6);
            if (use_sign && value != 0) {
                format.setPositivePrefix("+");
            }
            text = format.format(value) + (addUnit ? (" " + unit_suffix + extra_unit) : "");
        } else {
            final String sign = (use_sign && value != 0) ? "+" : "";
            // This builds, for example, "%+.1f %s%s" or "%.2f"; String.format ignores the extra
            // arguments when there is no label.
            final String format = "%" + sign + "." + digits + "f" + (addUnit ? " %s%s" : "");
            text = String.format(Locale.ENGLISH, format, value, unit_suffix, extra_unit);
        }

        // String.format prints infinite values as "Infinity", shortened here to "Inf".
        // ALLOW_UNICODE turns this into "−∞" for negative infinity.
        String result = text.replace("Infinity", "Inf");
        if (allowUnicode) {
            result = result.replace("-", "−");
            result = result.replace("Inf", "∞");
        }
        return result;
    }

}
