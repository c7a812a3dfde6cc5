/*
 * Compile error raised when a static assertion's condition is false; each constructor takes one
 * assertion node type and uses its describe() text and location.
 */
package unnamed;

class StaticAssertionFailedException extends CompileException {

    public StaticAssertionFailedException(StaticAssertStatement statement) {
        super("Static Assertion Failed: " + statement.describe(), statement.getLocation());
    }

    public StaticAssertionFailedException(StaticAssertDeclaration statement) {
        super("Static Assertion Failed: " + statement.describe(), statement.getLocation());
    }
}
