package unnamed;

/** Parsing of numbers from text, with a checked exception for text that is none. */
public final class NumberParsing {
    private NumberParsing() {
    }

    /** Parses a decimal long; text that is no long, or beyond its range, is an InvalidNumberException. */
    public static long parseLong(String text) throws InvalidNumberException {
        try {
            // There is no trimming, so " 42" fails, while a leading + or - is accepted. Null text
            // also ends as InvalidNumberException.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new InvalidNumberException(text);
        }
    }
}
