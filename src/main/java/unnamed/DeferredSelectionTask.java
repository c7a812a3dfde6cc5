/*
 * Runnable that, when run, reads the owner's current selection and passes it to applySelection as
 * an ItemSelection, so it uses the selection at run time rather than at creation time.
 */
package unnamed;

class DeferredSelectionTask
        implements Runnable {

    final SelectionController owner;

    DeferredSelectionTask(SelectionController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Selection selection = owner.selectionSource.getSelection();
        assert FloatCore.checkCodeGen(selection != null);
        owner.applySelection((ItemSelection) selection);
    }
}
