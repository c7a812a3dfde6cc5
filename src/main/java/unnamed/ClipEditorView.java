/*
 * Marker interface: a clip editor view adds nothing to EditorView.
 */
package unnamed;

public interface ClipEditorView extends EditorView {
}
