/*
 * Builds an assertion that calls checkInvariants on a value whose type is a struct that declares
 * invariants. For any other type makeInvariantCall returns null and addInvariant appends nothing.
 * The call is built with an empty argument list and is left unresolved.
 */
package unnamed;

import java.util.ArrayList;

final class InvariantChecks {

    static BaseStatement makeInvariantCall(
            final Expression exp, final ResolvedType type)
    {
        if (!(type instanceof StructNode)
                || !((StructNode) type).hasInvariants())
        {
            return null;
        }

        final Expression fa = new FieldAccess(exp, "checkInvariants");
        final BaseStatement err = new AssertStatement(
                new CallExpression(fa, new ArrayList<>()));

        return err;
    }

    static void addInvariant(final Body body,
            final Expression exp, final ResolvedType type)
    {
        final BaseStatement smt = makeInvariantCall(exp, type);
        if (smt != null) {
            body.add(smt);
        }
    }
}
