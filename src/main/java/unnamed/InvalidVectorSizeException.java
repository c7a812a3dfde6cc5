package unnamed;

class InvalidVectorSizeException extends CompileException {

    InvalidVectorSizeException(ArrayType vector) {
        // The message carries the vector's length as written and the error is reported at the vector's
        // source position.
        super("Invalid vector size: " + vector.lengthText(), vector.getSourceInfo());
    }
}
