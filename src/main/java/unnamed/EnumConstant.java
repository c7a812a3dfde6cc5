/*
 * Immutable name and integer value of one enumeration constant; neither name nor value is checked
 * for duplicates here.
 */
package unnamed;

/** A named value of an enumeration. */
public class EnumConstant {
    private final String name;
    private final int value;

    public EnumConstant(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
