package unnamed;

class TypedPair {

    private final ValueKey key;
    private final Object value;

    /**
     * Holds the key and value exactly as given, with no null check.
     */
    public TypedPair(ValueKey mf_widget, Object obj) {
        key = mf_widget;
        value = obj;
    }

    public ValueKey getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
