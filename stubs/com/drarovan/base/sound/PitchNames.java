// Stand-in for the maker's base library (com.drarovan.base.sound), which can't be had: only what this project calls.
package com.drarovan.base.sound;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pitch names such as "A4", "C#3" or "Bb2" and MIDI note numbers: C4 is 60, A4 is 69 and 440 Hz.
 */
public final class PitchNames {
    private static final String[] NAMES = { "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B" };
    private static final int[] STEPS = { 9, 11, 0, 2, 4, 5, 7 }; // A..G
    private static final Pattern NAME = Pattern.compile("\\s*([A-Ga-g])([#b]?)(-?\\d+)\\s*");

    private PitchNames() {
    }

    public static double pitchNameToSemitones(String name) throws InvalidMIDIPitchNameException {
        Matcher m = NAME.matcher(name);
        if (!m.matches()) {
            throw new InvalidMIDIPitchNameException(name);
        }
        int step = STEPS[Character.toUpperCase(m.group(1).charAt(0)) - 'A'];
        int accidental = m.group(2).equals("#") ? 1 : m.group(2).equals("b") ? -1 : 0;
        int note = (Integer.parseInt(m.group(3)) + 1) * 12 + step + accidental;
        if (note < 0 || note > 127) {
            throw new InvalidMIDIPitchNameException(name);
        }
        return note;
    }

    public static double pitchNameToHertz(String name) throws InvalidMIDIPitchNameException {
        return 440 * Math.pow(2, (pitchNameToSemitones(name) - 69) / 12);
    }

    /** The name of the pitch nearest to the frequency. */
    public static String hertzToPitchName(double hertz) {
        int note = (int) Math.round(69 + 12 * Math.log(hertz / 440) / Math.log(2));
        return NAMES[Math.floorMod(note, 12)] + (Math.floorDiv(note, 12) - 1);
    }
}
