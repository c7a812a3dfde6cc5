/*
 * Holds a ValueKey and a value in final fields set once by the constructor, with a getter for
 * each.
 */
package unnamed;

class TypedPair {

    private final ValueKey key;
    private final Object value;

    public TypedPair(ValueKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    public ValueKey getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
