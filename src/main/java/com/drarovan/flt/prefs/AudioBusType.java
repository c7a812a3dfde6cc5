package com.drarovan.flt.prefs;

import unnamed.PresetBase;

/** The type of audio bus settings; DEFAULT is the one every audio bus preference takes. */
public final class AudioBusType {
    public static final PresetBase DEFAULT = new PresetBase("audio_bus", 0);

    /**
     * Holds the constant only; it is never instantiated.
     */
    private AudioBusType() {
    }
}
