package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.CoreObject;

/** The audio bus a channel is mapped to, by its number. */
public class AudioBusSetting implements CoreObject {
    private final int bus;

    /**
     * The bus number is fixed here and never changes.
     */
    public AudioBusSetting(int bus) {
        this.bus = bus;
    }

    public int getBus() {
        return bus;
    }
}
