/*
 * Represents one case clause of a switch: one or more label expressions followed by a body, with
 * DefaultCase supplying the body handling. Labels are resolved in declare, analyzed in validate
 * after the parent's checks, and replaced in place by simplify. Every simplify, copy and clone
 * override leads to the single simplify or copy method here.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.io.SourceWriter;

final class CaseStatement
extends DefaultCase
{
    /**
     * Printed as a comma-separated list before the colon. For example, labels 1 and 2 print as
     * case 1, 2:.
     */
    private List<Expression> labels;

    CaseStatement(final List<Expression> labels, final Body body) {
        super(body);
        this.labels = labels;
    }

    @Override
    public void declare(final Scope scope)
            throws DuplicateTypeException, DuplicateDeclarationException
    {
        super.declare(scope);
        // Labels are resolved in this node's scope only after super.declare has run.
        for (final Expression op: labels) {
            op.resolve(getScope());
        }
    }

    @Override
    public void write(final SourceWriter bufw) throws IOException {
        bufw.append("case ");

        boolean first = true;
        for (final Expression op: labels) {
            if (first) {
                first = false;
            } else {
                bufw.append(", ");
            }
            op.write(bufw);
        }
        bufw.appendLine(":");
        // DefaultCase writes the body on the lines after the label line.
        super.write(bufw);
    }
    public CaseStatement copy() {
        final List<Expression> l = new ArrayList<>();
        for (final Expression op: labels) {
            l.add(op.copyOperand());
        }
        // Each label is copied through copyOperand and the body through body.copy(). The location
        // is carried over but the scope is not.
        final CaseStatement cs = new CaseStatement(l, body.copy());
        cs.setLocation(getLocation());
        return cs;
    }

    @Override
    protected void validate()
            throws CompileException, AnalysisException
    {
        // Body checks from DefaultCase run first, then each label is analyzed.
        super.validate();

        // ------------------------------------------
        // Check Labels
        // ------------------------------------------

        for (final Expression op: labels) {
            op.analyze();
        }
    }

    public CaseStatement simplify()
            throws CompileException, AnalysisException
    {
        // The body is simplified first. Then each label is replaced by its simplified form in the
        // same list.
        super.simplifyBody();

        for (int i = 0; i < labels.size(); ++i) {
            labels.set(i, labels.get(i).simplify());
        }

        return this;
    }

    List<Expression> getLabels() {
        return labels;
    }

    /** {@inheritDoc} */
    @Override
    public DefaultCase simplifyBody()
            throws CompileException, AnalysisException
    {
        return simplify();
    }
    /** {@inheritDoc} */
    @Override
    public DefaultCase copyBody() {
        return copy();
    }
    /** {@inheritDoc} */
    @Override
    public BaseStatement copyStatement() {
        return copy();
    }
    /** {@inheritDoc} */
    @Override
    public BaseStatement simplifyStatement()
            throws CompileException, AnalysisException
    {
        return simplify();
    }
    /** {@inheritDoc} */
    @Override
    public AbstractNode simplifyNode()
            throws CompileException, AnalysisException
    {
        return simplify();
    }
    /** {@inheritDoc} */
    @Override
    public AbstractNode copyNode() {
        return copy();
    }
    /** {@inheritDoc} */
    @Override
    public Object clone() {
        return copy();
    }
}
