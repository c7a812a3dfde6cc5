package com.drarovan.flt.widget.theme;

/** The settings of a theme: its name. */
public class ThemeSettings {
    private final String name;

    /**
     * The name is kept as given, with no check for null or empty.
     */
    public ThemeSettings(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
