package unnamed;

/** The base of objects compared by matching; refresh brings cached comparison state up to date. */
public abstract class ComparableObjectBase {
    /**
     * It is empty by default, so a subclass without cached state need not override it.
     */
    protected void refresh() {
    }
}
