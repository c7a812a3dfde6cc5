/*
 * Holds a note or clip event's place on its parent timeline and its selected and muted flags, and
 * links preview events to the events they copy. Selected and muted each have their own observer
 * list. The set methods change the field and then fire that list with the old and new values; the
 * update methods change the field without telling anyone. setOriginalEvent keeps a count, on the
 * original, of the previews that point at it, and isReferencedByPreviewEvent reads that count. The
 * loop runs from zero over the whole duration, and the owner and color lookups return null here.
 */
package unnamed;

import com.drarovan.ramona.core.Referenceable;

/**
 * A note or clip event: its position and duration on its parent timeline, its selected and muted
 * flags, the timeline it holds (a clip's content) and the original event a preview copies.
 */
public class NoteOrClipEventModel implements DataObject, Referenceable, EventReference {
    boolean selected;
    boolean muted;
    Timeline contentTimeline;
    NoteOrClipEventModel originalEvent;
    private double position;
    private double duration;
    private Timeline parentTimeline;
    /**
     * Number of preview events whose original is this event. Only setOriginalEvent on a preview
     * changes it, raising it on the new original and lowering it on the old one.
     */
    private int previewReferences;
    private final FieldObservers selectedListeners = new FieldObservers();
    private final FieldObservers mutedListeners = new FieldObservers();

    public boolean isSelected() {
        return selected;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setSelected(boolean selected) {
        boolean old = this.selected;
        this.selected = selected;
        // Listeners get both the previous and the new value, so they can compare them;
        // updateSelected is the counterpart that notifies no one.
        selectedListeners.fire(old, selected);
    }

    public void setMuted(boolean muted) {
        boolean old = this.muted;
        this.muted = muted;
        mutedListeners.fire(old, muted);
    }

    /** Takes a value that changed elsewhere, without telling listeners. */
    public void updateSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Counterpart of setMuted that changes the flag without firing the muted observers.
     */
    public void updateMuted(boolean muted) {
        this.muted = muted;
    }

    public void addSelectedListener(ChangeListener listener) {
        selectedListeners.add(listener);
    }

    public void removeSelectedListener(ChangeListener listener) {
        selectedListeners.remove(listener);
    }

    public void addMutedListener(ChangeListener listener) {
        mutedListeners.add(listener);
    }

    public void removeMutedListener(ChangeListener listener) {
        mutedListeners.remove(listener);
    }

    public Timeline getContentTimeline() {
        return contentTimeline;
    }

    public NoteOrClipEventModel getOriginalEvent() {
        return originalEvent;
    }

    /** Makes this event a preview of the original. */
    public void setOriginalEvent(EventReference original) {
        // Lowering the old original's count first makes re-pointing balance out. If A has one
        // preview and that preview is set to B, A drops to 0 and B rises to 1. Setting the same
        // original again leaves its count where it was.
        if (originalEvent != null) {
            originalEvent.previewReferences--;
        }
        // The argument must be a NoteOrClipEventModel or null; any other EventReference makes this
        // cast throw ClassCastException.
        originalEvent = (NoteOrClipEventModel) original;
        // Passing null detaches the preview, so isPreviewEvent becomes false.
        if (originalEvent != null) {
            originalEvent.previewReferences++;
        }
    }

    public void updateOriginalEvent(NoteOrClipEventModel original) {
        setOriginalEvent(original);
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public Timeline getParentTimeline() {
        return parentTimeline;
    }

    public double getDuration() {
        return duration;
    }

    /**
     * Position 4.0 with duration 2.5 ends at 6.5.
     */
    public double getEndPosition() {
        return position + duration;
    }

    /** Moves the event to the position; the other arguments have no effect without a host. */
    public void moveEvent(double newPosition, boolean copy, Object target, double snap, int mode) {
        setPosition(newPosition);
    }

    public Object getOwnerTrack() {
        return null;
    }

    public Object getOwnerClip() {
        return null;
    }

    public ColorValue getEventColor() {
        return null;
    }

    public boolean isPreviewEvent() {
        return originalEvent != null;
    }

    public boolean isReferencedByPreviewEvent() {
        return previewReferences > 0;
    }

    public String getDisplayName() {
        // A clip is told apart from a note only by whether it holds a content timeline.
        return contentTimeline != null ? "Clip" : "Note";
    }

    public double getLoopStart() {
        return 0;
    }

    public double getLoopLength() {
        // The loop covers the whole event starting at 0, so for an event of duration 2.5
        // getLoopEnd is 2.5.
        return duration;
    }

    public double getLoopEnd() {
        return getLoopStart() + getLoopLength();
    }

    public Object findRelated(int relation, EventParameter parameter) {
        return null;
    }
}
