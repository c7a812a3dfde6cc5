/*
 * Names an annotation and makes copies of it. Both clone and copyAnnotation delegate to the
 * abstract copy, so a subclass implements copy alone.
 */
package unnamed;

/** A named annotation of a declaration. */
public abstract class Annotation extends AbstractNode {
    private final String name;

    protected Annotation(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    String name() {
        return name;
    }

    public abstract Annotation copy();

    public Annotation copyAnnotation() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
