package unnamed;

/** What a module or library shares with its code: the checker its assertions report to. */
public interface ModuleContext {
    /**
     * The checker that this module's assertions report to.
     */
    Checker getChecker();
}
