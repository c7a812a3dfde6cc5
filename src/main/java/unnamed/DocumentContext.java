package unnamed;

/** The context a document is worked in; it is usable once initialised and finished. */
public class DocumentContext {
    private boolean initialized;
    private boolean finished;

    protected void initializeContext() {
        initialized = true;
    }

    protected void finishInit() {
        finished = true;
    }

    /**
     * True only after both initializeContext and finishInit have run, in either order.
     */
    protected boolean verify() {
        return initialized && finished;
    }
}
