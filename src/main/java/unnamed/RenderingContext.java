/*
 * Builds a document context in create, which runs init, then finishInit, then checks verify when
 * assertions are enabled, before returning it.
 */
package unnamed;

public class RenderingContext extends DocumentContext implements ContextView {

    public static RenderingContext create() {
        final RenderingContext context = new RenderingContext();
        context.init();
        context.finishInit();

        assert FloatCore.checkCodeGen(context.verify());
        return context;
    }

    protected RenderingContext() {
        super();
    }

    protected final void init() {
        initializeContext();
    }

}
