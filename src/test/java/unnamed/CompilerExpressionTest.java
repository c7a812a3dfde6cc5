/*
 * Checks expression nodes of the compiler front end. Each expression is given a position, declared
 * into a Scope, analyzed and simplified. The test then compares its folded value, type, error,
 * printed form or emitted IR text with the expected result. The statement tests import and share
 * the AT, at and variable helpers.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class CompilerExpressionTest {
    /**
     * Every node placed with these helpers carries this one SourceInfo, so assertSame can check
     * the position an exception reports.
     */
    static final SourceInfo AT = new SourceInfo("unit.flt", 3, 7);

    static Scope root() {
        // The last argument turns assertions on; root(false) in the statement tests shows the off
        // case.
        return new Scope(new Settings(2, 64), new MetadataWriter(), "unit", "unit.flt", true);
    }

    static MemberNode variable(Scope scope, String name, ResolvedType type) throws CompileException {
        // The node declares itself into the scope and is then registered there, so a later
        // Identifier with that name resolves. Reusing a name throws DuplicateDeclarationException,
        // as the statement tests check.
        MemberNode variable = new MemberNode(type, name, null);
        variable.setSourceInfo(AT);
        variable.declare(scope);
        scope.declare(variable);
        return variable;
    }

    static <T extends AbstractNode> T at(T node) {
        node.setSourceInfo(AT);
        return node;
    }

    /**
     * Runs declare, analyze and simplify in that order. simplify can return a different node, such
     * as an IntConstant 6 for 2 * 3, so callers must use its result rather than e.
     */
    static Expression analyzed(Scope scope, Expression e) throws CompileException {
        e.setSourceInfo(AT);
        e.declare(scope);
        e.analyze();
        return e.simplify();
    }

    @Test
    void foldsConstants() throws Exception {
        Scope scope = root();
        variable(scope, "x", new Label());
        // 2 * 3 folds to 6 and 7 % 3 to 1, while 5.0 / 2.0 stays a float, 2.5.
        assertEquals(6, ((IntConstant) analyzed(scope, new MultiplyOperator(new IntConstant(2), new IntConstant(3)))).getValue());
        assertEquals(-5, ((IntConstant) analyzed(scope, new NegateExpr(new IntConstant(5)))).getValue());
        assertEquals(false, ((BoolValue) analyzed(scope, new NegateExpression(new BoolValue(true)))).getValue());
        assertEquals(true, ((BoolValue) analyzed(scope, new LessOrEqualNode(new IntConstant(1), new IntConstant(2)))).getValue());
        assertEquals(2.5, ((FloatConstant) analyzed(scope, new DivideExpression(new FloatConstant(5), new FloatConstant(2)))).getValue());
        assertEquals(1, ((IntConstant) analyzed(scope, new ModuloOperator(new IntConstant(7), new IntConstant(3)))).getValue());
        // Multiplying x by one folds to x, and zero divided by x folds to 0, even though the value
        // of x is unknown.
        Expression timesOne = analyzed(scope, new MultiplyOperator(new Identifier("x"), new IntConstant(1)));
        assertEquals("x", timesOne.describe());
        Expression zeroDivided = analyzed(scope, new DivideExpression(new IntConstant(0), new Identifier("x")));
        assertEquals(0, ((IntConstant) zeroDivided).getValue());
        // A constant zero divisor is reported at compile time, carrying the node's own position.
        DivideByZeroException zero = assertThrows(DivideByZeroException.class,
                () -> analyzed(scope, new DivideExpression(new IntConstant(1), new IntConstant(0))));
        assertSame(AT, zero.getSourceInfo());
        Expression cast = MemberAccess.wrap(new IntConstant(3), new FloatType(), scope, false);
        assertEquals(3.0, ((FloatConstant) cast).getValue());
        // 3 widens to the float 3.0, but 300 falls outside the 0 to 255 range of an unsigned 8-bit
        // type, so that wrap is refused.
        assertThrows(CompileException.class, () -> MemberAccess.wrap(new IntConstant(300), new UInt8Type(), scope, false));
    }

    @Test
    void typeErrorsCarryTheirPosition() throws Exception {
        Scope scope = root();
        TypeMismatchException mismatch = assertThrows(TypeMismatchException.class,
                () -> analyzed(scope, new MultiplyOperator(new BoolValue(true), at(new FloatConstant(1.5)))));
        assertSame(AT, mismatch.getSourceInfo());
        assertThrows(TypeMismatchException.class, () -> analyzed(scope, new ArrayLiteral(List.of(new BoolValue(true), new FloatConstant(1.0)))));
        assertThrows(CompileException.class, () -> analyzed(scope, new ArrayLiteral(new java.util.ArrayList<>())));
        assertThrows(UndeclaredIdentifierException.class, () -> analyzed(scope, new Identifier("missing")));
        variable(scope, "y", new Label());
        // A Label-typed variable times a float is rejected, while a four-float vector times a
        // float scalar gives a vector of the same shape.
        assertThrows(TypeMismatchException.class, () -> analyzed(scope, new MultiplyOperator(new Identifier("y"), new FloatConstant(2.5))));
        variable(scope, "v", new ArrayType(new FloatType(), new IntConstant(4)));
        Expression scaled = analyzed(scope, new MultiplyOperator(new Identifier("v"), new FloatConstant(2)));
        assertEquals("<4 x float>", scaled.getType().typeName());
        UnresolvedMemberException member = assertThrows(UnresolvedMemberException.class,
                () -> analyzed(scope, new FieldAccess(new Identifier("v"), "size")));
        // The unknown member "size" on a vector is reported at AT.
        assertSame(AT, member.getSourceInfo());
        ArrayType2 open = new ArrayType2(new Label(), new Identifier("n"));
        // Two arrays of Label with sizes given by different identifiers count as the same type,
        // but not as identical.
        assertTrue(open.isSameType(new ArrayType2(new Label(), new Identifier("m"))));
        assertFalse(open.isIdentical(new ArrayType2(new Label(), new Identifier("m"))));
    }

    @Test
    void printsWithParentheses() throws Exception {
        Expression e = new MultiplyOperator(new AddExpr(new Identifier("a"), new Identifier("b")), new NegateExpr(new Identifier("c")));
        // describe adds parentheses only where precedence needs them: around the sum under the
        // product, but not around -c.
        assertEquals("(a + b) * -c", e.describe());
        assertEquals("!(a == b)", new NegateExpression(new EqualNode(new Identifier("a"), new Identifier("b"))).describe());
        assertEquals("[1, 2]", new ArrayLiteral(List.of(new IntConstant(1), new IntConstant(2))).describe());
    }

    @Test
    void copiesDeeply() throws Exception {
        Identifier a = new Identifier("a");
        MultiplyOperator product = new MultiplyOperator(a, new IntConstant(2));
        product.setSourceInfo(AT);
        // The copy has new nodes all the way down, as the fresh left operand shows, yet shares the
        // same SourceInfo object.
        MultiplyOperator copy = product.copy();
        assertNotSame(product, copy);
        assertNotSame(a, copy.getLeft());
        assertEquals(product.describe(), copy.describe());
        assertSame(AT, copy.getSourceInfo());
        assertEquals("-x", ((Expression) new NegateExpr(new Identifier("x")).clone()).describe());
    }

    @Test
    void emitsIrText() throws Exception {
        MetadataWriter writer = new MetadataWriter();
        Scope scope = new Scope(new Settings(2, 64), writer, "unit", "unit.flt", true);
        variable(scope, "x", new Label());
        variable(scope, "y", new Label());
        Expression e = analyzed(scope, new AddExpr(new MultiplyOperator(new Identifier("x"), new IntConstant(3)), new Identifier("y")));
        CodeBuilder builder = new CodeBuilder(writer);
        e.emit(builder);
        // Globals used by the expression are declared first. Each step then takes the next
        // numbered temporary, %0 to %3, with the constant 3 written inline, and Label variables
        // load as i32.
        assertEquals("@x = external global i32\n@y = external global i32\n  %0 = load i32, i32* @x, align 8\n  %1 = mul i32 %0, 3\n  %2 = load i32, i32* @y, align 8\n"
                + "  %3 = add i32 %1, %2\n", builder.getText());
    }
}
