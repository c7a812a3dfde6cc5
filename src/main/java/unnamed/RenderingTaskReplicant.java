/*
 * Holds one rendering task's state and tells observers when it changes. Progress and
 * rendering-flag changes go through two value dispatchers, and only when the value actually
 * differs. Edits to the sub-task list notify list listeners with the index and count affected.
 * startedRendering and finishedRendering bracket a render, and warp markers collect as beat and
 * time pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A rendering task: its beat range, progress, rendering flags, helpers and sub tasks, and the
 * warp markers added while it renders.
 */
public class RenderingTaskReplicant extends RenderingBase {
    /**
     * These fields are package-private, so code in this package can set them directly with no
     * notification. Only progress and currentlyRendering have setters that notify.
     */
    double startBeatTime;
    double endBeatTime;
    double progress;
    boolean currentlyRendering;
    boolean realTime;
    EngineSharedMemoryHelper engineSharedMemoryHelper;
    EncodingSettings encodingSettings;
    /**
     * A raw list; getSubTask casts each element to SubTask on the way out.
     */
    List subTasks = new ArrayList();
    private boolean successful;
    private String message;
    private final List<double[]> warpMarkers = new ArrayList<>();
    private final ValueChangeDispatcher progressObservers = new ValueChangeDispatcher();
    private final ValueChangeDispatcher currentlyRenderingObservers = new ValueChangeDispatcher();
    private final List<ListListener> subTasksObservers = new ArrayList<>();

    public double getStartBeatTime() {
        return startBeatTime;
    }

    public double getEndBeatTime() {
        return endBeatTime;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        double old = this.progress;
        this.progress = progress;
        // Setting the current value again fires nothing: 0.5 followed by 0.5 notifies only once.
        if (old != progress) {
            progressObservers.fireValueChanged(this, progress, old);
        }
    }

    public boolean isCurrentlyRendering() {
        return currentlyRendering;
    }

    public void setCurrentlyRendering(boolean rendering) {
        boolean old = currentlyRendering;
        currentlyRendering = rendering;
        if (old != rendering) {
            currentlyRenderingObservers.fireValueChanged(this, rendering, old);
        }
    }

    public boolean isRealTime() {
        return realTime;
    }

    public EngineSharedMemoryHelper getEngineSharedMemoryHelper() {
        return engineSharedMemoryHelper;
    }

    public EncodingSettings getEncodingSettings() {
        return encodingSettings;
    }

    public void addProgressObserver(ValueListener listener) {
        progressObservers.addListener(listener);
    }

    public void removeProgressObserver(ValueListener listener) {
        progressObservers.removeListener(listener);
    }

    public void addCurrentlyRenderingObserver(ValueListener listener) {
        currentlyRenderingObservers.addListener(listener);
    }

    public void removeCurrentlyRenderingObserver(ValueListener listener) {
        currentlyRenderingObservers.removeListener(listener);
    }

    public List getSubTasks() {
        return subTasks;
    }

    public int getSubTaskCount() {
        return subTasks.size();
    }

    public SubTask getSubTask(int index) {
        return (SubTask) subTasks.get(index);
    }

    public int indexOfSubTask(SubTaskImpl subTask) {
        return subTasks.indexOf(subTask);
    }

    public void insertSubTask(SubTask subTask, int index) {
        subTasks.add(index, subTask);
        // Iterates over a copy, so a listener may add or remove observers while it is being
        // notified.
        for (ListListener listener : new ArrayList<>(subTasksObservers)) {
            listener.inserted(this, index, 1);
        }
    }

    /** Removes the sub task at the index; destroy tells that it is not moved elsewhere. */
    public void removeSubTask(SubTask subTask, int index, boolean destroy) {
        subTasks.remove(index);
        for (ListListener listener : new ArrayList<>(subTasksObservers)) {
            listener.removed(this, index, 1);
        }
    }

    public void clearSubTasks() {
        int count = subTasks.size();
        // Reports one removal from index 0 that covers the old count; an empty list still
        // notifies, with count 0.
        subTasks.clear();
        for (ListListener listener : new ArrayList<>(subTasksObservers)) {
            listener.removed(this, 0, count);
        }
    }

    public void addSubTasksObserver(ListListener listener) {
        subTasksObservers.add(listener);
    }

    public void removeSubTasksObserver(ListListener listener) {
        subTasksObservers.remove(listener);
    }

    public void startedRendering() {
        setCurrentlyRendering(true);
    }

    public void finishedRendering(boolean successful, String message) {
        // Outcome and message are stored before the flag drops, so rendering observers can already
        // read them when notified.
        this.successful = successful;
        this.message = message;
        setCurrentlyRendering(false);
    }

    public boolean wasSuccessful() {
        return successful;
    }

    public String getMessage() {
        return message;
    }

    public void addWarpMarker(double beatsSinceStart, double timeSinceStart) {
        // Each marker is a two-element array: index 0 holds beats and index 1 holds time, both
        // since the start.
        warpMarkers.add(new double[] { beatsSinceStart, timeSinceStart });
    }

    public List<double[]> getWarpMarkers() {
        // Returns the internal list itself, so callers see markers added later.
        return warpMarkers;
    }
}
