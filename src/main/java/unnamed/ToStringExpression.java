package unnamed;

/** A node type named by the expression evaluator contract. */
public class ToStringExpression {
}
