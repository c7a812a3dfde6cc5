package unnamed;

public class RenderingContext extends DocumentContext implements ContextView {

    /**
     * init must run before finishInit, and the result is checked before it is returned.
     */
    public static RenderingContext create() {
        final RenderingContext snapshot = new RenderingContext();
        snapshot.init();
        snapshot.finishInit();

        assert FloatCore.checkCodeGen(snapshot.verify());
        return snapshot;
    }

    protected RenderingContext() {
        super();
    }

    protected final void init() {
        initializeContext();
    }

}
