package unnamed;

/** An array whose constant length is not positive. */
public class InvalidArrayLengthException extends CompileException {
    public InvalidArrayLengthException(ArrayType2 type) {
        // The message and the source position both come from the array type.
        super("Invalid array length: " + type.describe(), type.getSourceInfo());
    }
}
