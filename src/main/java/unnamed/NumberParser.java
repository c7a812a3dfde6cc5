package unnamed;

/** Reads a decimal number from text, surrounding blanks allowed. */
final class NumberParser {
    private NumberParser() {
    }

    static double parseDouble(String text) throws ValueParseException {
        try {
            // The text is trimmed first, so " 2.5 " reads as 2.5. Null text throws
            // NullPointerException, not ValueParseException.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new ValueParseException(0, "Not a number: " + text);
        }
    }
}
