/*
 * Checks statement nodes: declaration into scopes and the errors for duplicate or undeclared
 * names, lowering through simplifyAsStatement, source printing, and the IR text that functions,
 * loops, sends and assertions emit. The lowered helper runs the same declare, analyze and simplify
 * order as the expression helper. It returns the lowered statement, which can be a different node
 * or a no-op. Each test builds its own root Scope, and the IR tests give a CodeBuilder the scope's
 * MetadataWriter, so declarations and body code come out in one string.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.CompilerExpressionTest.AT;
import static unnamed.CompilerExpressionTest.at;
import static unnamed.CompilerExpressionTest.variable;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class CompilerStatementTest {
    /**
     * asserts decides whether assert statements survive lowering: true yields a checking
     * IfStatement, false a no-op.
     */
    static Scope root(boolean asserts) {
        return new Scope(new Settings(2, 64), new MetadataWriter(), "unit", "unit.flt", asserts);
    }

    static BaseStatement lowered(Scope scope, AbstractNode statement) throws CompileException {
        statement.setSourceInfo(AT);
        statement.declare(scope);
        statement.analyze();
        // Any other node is only declared and analyzed and null comes back, so tests call lowered
        // on such nodes just for the errors it throws.
        return statement instanceof BaseStatement ? ((BaseStatement) statement).simplifyAsStatement() : null;
    }

    static Body body(BaseStatement... statements) {
        // Collects statements in order into a Body, which also serves as the loop and case bodies
        // below.
        Body body = new Body();
        for (BaseStatement statement : statements) {
            body.add(statement);
        }
        return body;
    }

    @Test
    void bindsDeclarationsToScopes() throws Exception {
        Scope scope = root(true);
        variable(scope, "x", new Label());
        // The name alone decides the clash: x is refused even with a different type.
        assertThrows(DuplicateDeclarationException.class, () -> variable(scope, "x", new FloatType()));
        new StructNode(new StructBody("voice")).declare(scope);
        // Two structs named voice clash as types.
        assertThrows(DuplicateTypeException.class, () -> new StructNode(new StructBody("voice")).declare(scope));
        assertThrows(UndeclaredIdentifierException.class, () -> lowered(scope, new AssignStatement(new Identifier("y"), new IntConstant(1))));
        DoWhileStatement loop = new DoWhileStatement(body(new FieldRef(new Label(), "x", null)), new BoolValue(false));
        lowered(scope, loop);
        // The loop gets its own child scope, which is marked as inside a loop, while the root
        // scope is not.
        assertNotSame(scope, loop.getScope());
        assertTrue(loop.getScope().isInLoop());
        assertFalse(scope.isInLoop());
        TypeAliasDecl alias = new TypeAliasDecl("gain", new FloatType());
        alias.declare(scope);
        StringBuilder metadata = new StringBuilder();
        com.drarovan.base.io.IndentingWriter out = new com.drarovan.base.io.IndentingWriter();
        scope.getMetadataWriter().writeTo(out);
        // Declaring a type alias writes a DWARF typedef entry for it into the scope's metadata.
        assertTrue(out.toString().contains("!DIDerivedType(tag: DW_TAG_typedef, name: \"gain\""), out.toString());
    }

    @Test
    void lowersAndChecksStatements() throws Exception {
        Scope scope = root(true);
        variable(scope, "v", new ArrayType(new FloatType(), new IntConstant(4)));
        variable(scope, "one", new ArrayType(new FloatType(), new IntConstant(1)));
        variable(scope, "f", new FloatType());
        AssignStatement broadcast = new AssignStatement(new Identifier("v"), new FloatConstant(0.5));
        lowered(scope, broadcast);
        // A float scalar assigned to a four-float vector is spread into all four lanes.
        assertEquals("v = {0.5, 0.5, 0.5, 0.5};", broadcast.describe());
        // A one-element float vector is accepted where a plain float is expected.
        lowered(scope, new AssignStatement(new Identifier("f"), new Identifier("one")));
        // The constant target is marked with at, so the error points at AT.
        CompileException constant = assertThrows(CompileException.class, () -> lowered(scope, new AssignStatement(at(new IntConstant(1)), new IntConstant(2))));
        assertSame(AT, constant.getSourceInfo());
        assertThrows(TypeMismatchException.class, () -> lowered(scope, new AssignStatement(new Identifier("f"), new BoolValue(true))));

        // break 1 outside any loop is refused. break 2 inside one loop is also refused, but is
        // accepted inside two nested loops, so the count may not exceed the loops around it.
        assertThrows(UnexpectedStatementException.class, () -> lowered(scope, new BreakStatement(1)));
        assertThrows(CompileException.class, () -> lowered(scope, new DoWhileStatement(body(new BreakStatement(2)), new BoolValue(true))));
        lowered(scope, new DoWhileStatement(body(new DoWhileStatement(body(new BreakStatement(2)), new BoolValue(true))), new BoolValue(true)));
        // A second default is refused even when a case sits between the two.
        assertThrows(DuplicateDefaultException.class,
                () -> lowered(scope, body(new DefaultCase2(body()), new CaseStatement(List.of(new IntConstant(1)), body()), new DefaultCase2(body()))));

        StaticAssertionFailedException failed = assertThrows(StaticAssertionFailedException.class,
                () -> lowered(scope, new StaticAssertDeclaration(new LessThanNode(new IntConstant(2), new IntConstant(1)))));
        // The message begins with AT's file, line and column, 3 and 7.
        assertTrue(failed.getMessage().startsWith("unit.flt:3:7: Static Assertion Failed: static_assert"), failed.getMessage());
        // An int condition is refused with a type mismatch.
        assertThrows(TypeMismatchException.class, () -> lowered(scope, new StaticAssertStatement(new IntConstant(1))));
        // -1 < 0 holds, so this static assertion passes.
        lowered(scope, new StaticAssertStatement(new LessThanNode(new NegateExpr(new IntConstant(1)), new IntConstant(0))));
    }

    @Test
    void lowersAssertions() throws Exception {
        Scope on = root(true);
        variable(on, "f", new FloatType());
        BaseStatement check = lowered(on, new AssertStatement(new LessThanNode(new Identifier("f"), new FloatConstant(1))));
        assertTrue(check instanceof IfStatement);
        String text = check.toSource();
        assertTrue(text.contains("__nitro_assertion_failed(\"unit\", \"unit.flt\", \"\", \"f < 1.0\", \"\", 3, 7, &skipAssert_0)"), text);
        Scope off = root(false);
        variable(off, "f", new FloatType());
        // With assertions off, the same statement lowers to a no-op.
        assertTrue(lowered(off, new AssertStatement(new LessThanNode(new Identifier("f"), new FloatConstant(1)))).isNoop());
    }

    @Test
    void lowersSendsToThePortBuffer() throws Exception {
        MetadataWriter writer = new MetadataWriter();
        Scope root = new Scope(new Settings(2, 64), writer, "unit", "unit.flt", true);
        UnionBody unit = new UnionBody("synth");
        unit.addPort(new Port("out", PortKind.VALUE, new EventPortType(SignalKind.VALUE, new FloatType()), 0));
        // Statements of the unit are declared in a scope built from the union body under the root.
        Scope unitScope = unit.createScope(root);
        SendStatement send = at(new SendStatement("out", null, new FloatConstant(0.5), false));
        SendEmplaceStatement emplace = at(new SendEmplaceStatement("out", null, "e", body()));
        // Both the send and the emplace sit inside a subprogram named process, the only place the
        // last check of this test allows a send.
        SubprogramNode process = at(new SubprogramNode("process", new VoidType(), List.of(), body(send, emplace)));
        process.declare(unitScope);
        process.analyze();
        CodeBuilder builder = new CodeBuilder(writer);
        process.emit(builder);
        ((SubprogramNode) root.lookup(Scope.ASSERTION_HOOK)).emit(builder);
        String ir = builder.getText();
        // Type definitions come first: the port struct with three i32 fields, an i8* and a float,
        // then a slot of an i32 and a float. After them come the hook and grow declarations, the
        // sample index global and the zero-filled port global.
        assertTrue(ir.startsWith("%struct.synth_out_port = type { i32, i32, i32, i8*, float }\n%struct.event_slot_float = type { i32, float }\n"
                + "declare void @__nitro_assertion_failed(i8*, i8*, i8*, i8*, i8*, i32, i32, i1*)\n"
                + "declare void @synth_out_port_grow(%struct.synth_out_port*)\n@__sampleIndex = external global i32\n"
                + "@out = internal global %struct.synth_out_port zeroinitializer\n"), ir);
        // The body calls the grow function on the port global, stores a float constant and
        // contains an assertion call.
        assertTrue(ir.contains("call void @synth_out_port_grow(%struct.synth_out_port* @out)"), ir);
        assertTrue(ir.contains("store float 0x3FE0000000000000, float* %"), ir);
        assertTrue(ir.contains("call void @__nitro_assertion_failed("), ir);
        SendStatement outside = at(new SendStatement("out", null, new FloatConstant(0.5), false));
        // The same send declared straight into the unit scope, outside process, is refused.
        CompileException notInProcess = assertThrows(CompileException.class, () -> lowered(unitScope, outside));
        assertTrue(notInProcess.getMessage().endsWith("send must be used within the process method"));
    }

    @Test
    void printsStatementsAndDeclarations() throws Exception {
        // toSource puts braces on their own lines and indents nested statements four spaces, with
        // case bodies one level deeper.
        assertEquals("do\n{\n    break;\n}\nwhile (true);\n", new DoWhileStatement(body(new BreakStatement(1)), new BoolValue(true)).toSource());
        assertEquals("case 1, 2:\n    {\n        ;\n    }\n", new CaseStatement(List.of(new IntConstant(1), new IntConstant(2)), body(new EmptyStatement())).toSource());
        assertEquals("static_assert x;\n", new StaticAssertStatement(new Identifier("x")).toSource());
        SendStatement send = new SendStatement("out", new IntConstant(0), new IntConstant(1), false);
        assertEquals("send out[0] 1;\n", send.toSource());
        // copy also copies the index expression rather than sharing it, for both send forms.
        assertNotSame(send.index, send.copy().index);
        SendEmplaceStatement emplace = new SendEmplaceStatement("out", new IntConstant(0), "e", body());
        assertNotSame(emplace.index, emplace.copy().index);
        assertEquals("min \"2\"\n", new QuotedAttribute("min", "2").toSource());
        assertEquals("typealias gain float;", new TypeAliasDecl("gain", new FloatType()).describe());
        // A call used as a statement prints with its semicolon, and an if without braces puts each
        // branch on its own line with no trailing newline.
        assertEquals("{\n    g(1);\n}\n", body(new CallExpression(new Identifier("g"), List.of(new IntConstant(1)))).toSource());
        assertEquals("if (1 < n)\ng(1);\nelse\nh();", new IfStatement(new LessThanNode(new IntConstant(1), new Identifier("n")),
                new CallExpression(new Identifier("g"), List.of(new IntConstant(1))), new CallExpression(new Identifier("h"), List.of())).toSource());
    }

    @Test
    void emitsFunctionsAndCaseLists() throws Exception {
        Scope scope = root(true);
        SubprogramNode f = new SubprogramNode("f", new Label(), List.of(new ParamNode(new Label(), "a", 0)),
                body(new FieldRef(new Label(), "b", new MultiplyOperator(new Identifier("a"), new IntConstant(2)))));
        SubprogramNode g = new SubprogramNode("g", new VoidType(), List.of(),
                body(new CaseStatement(new ArrayList<>(List.of(new IntConstant(1))), body()), new DefaultCase2(body())));
        CodeBuilder builder = new CodeBuilder(scope.getMetadataWriter());
        for (SubprogramNode function : List.of(f, g)) {
            function.declare(scope);
            function.analyze();
            function.emit(builder);
        }
        // The parameter a is copied into an alloca named a.1 and the local b goes into b.2, with
        // the suffix counter running across both names. f has no return statement yet ends with
        // ret i32 0. The case and default in g each become a numbered block that is branched to in
        // turn.
        assertEquals("define i32 @f(i32 %a) {\nentry:\n  %a.1 = alloca i32, align 8\n  store i32 %a, i32* %a.1, align 8\n"
                + "  %b.2 = alloca i32, align 8\n  %0 = load i32, i32* %a.1, align 8\n  %1 = mul i32 %0, 2\n"
                + "  store i32 %1, i32* %b.2, align 8\n  ret i32 0\n}\n"
                + "define void @g() {\nentry:\n  br label %Case_1\nCase_1:\n  br label %Case_2\nCase_2:\n  ret void\n}\n", builder.getText());
    }

    @Test
    void emitsLoopsAndStores() throws Exception {
        MetadataWriter writer = new MetadataWriter();
        Scope scope = new Scope(new Settings(2, 64), writer, "unit", "unit.flt", true);
        variable(scope, "n", new Label());
        // The loop adds 1 to n, breaks, and repeats while n < 10.
        BaseStatement loop = lowered(scope, new DoWhileStatement(
                body(new AssignStatement(new Identifier("n"), new AddExpr(new Identifier("n"), new IntConstant(1))), new BreakStatement(1)),
                new LessThanNode(new Identifier("n"), new IntConstant(10))));
        CodeBuilder builder = new CodeBuilder(writer);
        loop.emit(builder);
        String ir = builder.getText();
        // The global n is declared ahead of the code, and the loop opens by branching into its own
        // labelled block.
        assertTrue(ir.startsWith("@n = external global i32\n  br label %DoWhileStmt_1\nDoWhileStmt_1:\n"), ir);
        assertTrue(ir.contains("  %1 = add i32 %0, 1\n"), ir);
        assertTrue(ir.contains("  store i32 %1, i32* @n, align 8\n"), ir);
        // break jumps to the loop's end label, and a PostBreak block is opened because no
        // instruction may follow a branch in the same block.
        assertTrue(ir.contains("  br label %DoWhileEnd_1\nPostBreak_2:\n"), ir);
        // n < 10 is compared as a signed int.
        assertTrue(ir.contains("icmp slt i32 %"), ir);
        // The condition branches back to the loop head when true and to the end label otherwise.
        assertTrue(ir.endsWith(", label %DoWhileStmt_1, label %DoWhileEnd_1\nDoWhileEnd_1:\n"), ir);
        BaseStatement spin = lowered(scope, new DoWhileStatement(body(), new LessThanNode(new Identifier("n"), new IntConstant(10))));
        // An empty body with a condition that is not constant still lowers to a real loop.
        assertFalse(spin.isNoop());
        CodeBuilder spinning = new CodeBuilder(writer);
        spin.emit(spinning);
        // Label numbers start again at 1 in the fresh CodeBuilder, so this loop is also
        // DoWhileStmt_1.
        assertTrue(spinning.getText().endsWith(", label %DoWhileStmt_1, label %DoWhileEnd_1\nDoWhileEnd_1:\n"), spinning.getText());
        // An empty body under a false condition lowers to a no-op.
        assertTrue(lowered(scope, new DoWhileStatement(body(), new BoolValue(false))).isNoop());
    }
}
