package unnamed;

/** A module context known by its name; its checker reports under that name. */
public class NamedModuleContext implements ModuleContext {
    private final Checker checker;

    /**
     * The checker reports under the name given here.
     */
    public NamedModuleContext(String name) {
        checker = new Checker(name);
    }

    @Override
    public Checker getChecker() {
        return checker;
    }
}
