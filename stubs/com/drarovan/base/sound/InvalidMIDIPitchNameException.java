// Stand-in for the maker's base library (com.drarovan.base.sound), which can't be had: only what this project calls.
package com.drarovan.base.sound;

/** The text is no pitch name, or names a pitch outside MIDI's 0..127. */
public class InvalidMIDIPitchNameException extends Exception {
    public InvalidMIDIPitchNameException(String name) {
        super("Not a MIDI pitch name: " + name);
    }
}
