// Stand-in for the maker's base library (com.drarovan.base.serial), which can't be had: only what this project calls.
package com.drarovan.base.serial;

import java.util.Objects;

/** The id of a stored class: its number, where it has one, and its name. */
public final class ClassId {
    private final int number;
    private final String name;

    public ClassId(int number, String name) {
        this.number = number;
        this.name = name;
    }

    public ClassId(String name) {
        this(-1, name);
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && ((ClassId) other).number == number && ((ClassId) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, name);
    }
}
