package com.drarovan.flt.packaging.core;

/** The names of the icons menu actions show. */
public final class ActionIcons {
    public static final String LAYER = "layer";
    public static final String INSTRUMENT = "instrument";

    /**
     * Holds constants only; it is never instantiated.
     */
    private ActionIcons() {
    }
}
