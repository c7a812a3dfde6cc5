/*
 * Statement that declares a type under a name with a body expression, printing as the name, a
 * space, the body and a line end.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public class TypeDeclStatement extends Annotation
{
    TypeDeclStatement(String name, Expression body)
    {
        super(name);
        this.body = body;
    }

    @Override
    public void write(SourceWriter output) throws IOException
    {
        // For the name "T" and body "int", this prints "T int" followed by the line ending.
        output.write(this.getName() + " ");
        body.write(output);
        output.endLine();
    }

    // --- COPY -----------------------------------------------------------------------------------
    public TypeDeclStatement copy()
    {
        final TypeDeclStatement self = this;
        // The body is deep-copied, so the copy can be changed independently; the source info is
        // carried over.
        final TypeDeclStatement copy = new TypeDeclStatement(self.getName(), body.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    public Expression getBody()
    {
        return body;
    }

    // Fields..................................................................
    private final Expression body;

}
