package unnamed;

/** Text that was typed as a value is none; the position is where reading failed. */
public class ValueParseException extends Exception {
    private final int position;

    /**
     * Position comes first; the message becomes the exception's detail message.
     */
    public ValueParseException(int position, String message) {
        super(message);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
