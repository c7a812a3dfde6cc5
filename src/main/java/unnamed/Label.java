package unnamed;

/** The signed 32-bit integer type: the type of line numbers and element indices. */
final class Label extends IntegerType {
    public int getBitWidth() {
        return 32;
    }

    public boolean isSigned() {
        return true;
    }

    public boolean isInRange(long value) {
        // The same bounds as Java int, matching the 32-bit signed width.
        return Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE;
    }
}
