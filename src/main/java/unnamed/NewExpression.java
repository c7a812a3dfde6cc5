package unnamed;

/** An expression making a new array whose elements all start from one initializer. */
abstract class NewExpression extends Expression {
    /**
     * The one expression every element starts from.
     */
    abstract Expression getInitializer();
}
