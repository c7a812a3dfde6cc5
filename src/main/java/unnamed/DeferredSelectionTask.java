package unnamed;

class DeferredSelectionTask
        implements Runnable {

    private static final boolean assertionsOff;
    final SelectionController owner;

    DeferredSelectionTask(SelectionController ns) {
        owner = ns;
    }

    @Override
    public void run() {
        // The selection is read when the task runs, not when it is created, so it reflects the
        // state at that later moment.
        Selection plugin_selection = owner.selectionSource.getSelection();
        if (!assertionsOff) if (!FloatCore.checkCodeGen(plugin_selection != null)) throw new AssertionError();
        // Assumes the source always yields an ItemSelection; any other type fails the cast.
        owner.applySelection((ItemSelection) plugin_selection);
    }

    static {
        // Assertion status follows the owning controller class.
        assertionsOff = !SelectionController.class.desiredAssertionStatus();
    }
}
