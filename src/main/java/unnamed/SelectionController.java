package unnamed;

/** Applies the selection of its source, when asked, as the current selection. */
public class SelectionController {
    final SelectionSource selectionSource;
    private ItemSelection applied;

    public SelectionController(SelectionSource selectionSource) {
        this.selectionSource = selectionSource;
    }

    /**
     * Replaces any earlier applied selection. The source is not read here.
     */
    void applySelection(ItemSelection selection) {
        applied = selection;
    }

    /**
     * Null until a selection has been applied.
     */
    public ItemSelection getAppliedSelection() {
        return applied;
    }
}
