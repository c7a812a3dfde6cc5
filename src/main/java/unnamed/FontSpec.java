/*
 * Wraps a font size in points as a value: two specs are equal when their sizes compare equal with
 * ==, and the hash comes from the size alone.
 */
package unnamed;

/** A font by its size in points. */
public class FontSpec {
    private final float size;

    public FontSpec(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSpec && ((FontSpec) other).size == size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }
}
