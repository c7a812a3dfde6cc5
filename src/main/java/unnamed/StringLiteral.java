/*
 * A string constant whose type is a pointer to unsigned bytes. It prints as a quoted literal and
 * emits a string constant through the code builder.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A string constant: a pointer to its bytes. */
public class StringLiteral extends ConstantExpr {
    private final String text;
    /**
     * Each literal builds its own pointer type object rather than sharing one.
     */
    private final PointerNode type = new PointerNode(new UInt8Type());

    public StringLiteral(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        // Quoter escapes the text so that it prints as a valid literal.
        writer.write(Quoter.quote(text));
    }

    @Override
    Operand emitValue(CodeBuilder builder) {
        // The builder creates the constant with this literal's pointer type, and the result is
        // passed through keep before it is returned.
        return keep(builder.stringConstant(text, type));
    }

    @Override
    public ValueExpr copyValue() {
        // The copy keeps the text and source position.
        StringLiteral copy = new StringLiteral(text);
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
