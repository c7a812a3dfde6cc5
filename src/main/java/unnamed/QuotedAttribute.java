/*
 * Annotation that pairs its name with a string value and writes both on one line, with the value
 * passed through Quoter.quote.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public class QuotedAttribute extends Annotation {

    private final String value;

    QuotedAttribute(String name, String value) {
        super(name);
        this.value = value;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.println(name() + " " + Quoter.quote(value));
    }

    /**
     * Returns this same instance rather than a new one; copyAnnotation, copyNode and clone all go
     * through here, so every "copy" is shared.
     */
    public QuotedAttribute copy() {
        return this;
    }

    public String getValue() {
        return value;
    }

    @Override
    public Annotation copyAnnotation() {
        return copy();
    }

    @Override
    public AbstractNode copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
