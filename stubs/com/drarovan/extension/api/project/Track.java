// Stand-in for the maker's extension API, which can't be had: only what this project calls.
package com.drarovan.extension.api.project;

/** A track of the host's project: its kind and name. */
public class Track {
    public enum Type { MIDI, AUDIO, RETURN }

    private final Type type;
    private final String name;

    Track(Type type, String name) {
        this.type = type;
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
