package com.drarovan.flt.widget.theme;

/** A theme of the user interface, with its settings. */
public class Theme {
    private final ThemeSettings settings;

    /**
     * Settings are kept as given; null is not checked.
     */
    public Theme(ThemeSettings settings) {
        this.settings = settings;
    }

    public ThemeSettings getSettings() {
        return settings;
    }
}
