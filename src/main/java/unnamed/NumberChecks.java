package unnamed;

/** Checks of numbers. */
final class NumberChecks {
    private NumberChecks() {
    }

    /** A number that is neither infinite nor NaN. */
    static boolean isValid(double value) {
        // Positive and negative infinity are rejected as well as NaN.
        return Double.isFinite(value);
    }
}
