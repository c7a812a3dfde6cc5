package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Tasks rendered together by the engine in one pass. The engine starts the step, and the step
 * tells its job that it is ready, how far it got, and how it ended.
 */
public class BounceStep {
    private final Project project;
    /**
     * Held as a double, though BounceTask.createStep passes its int pass.
     */
    private final double order;
    private final List<BounceTask> targets = new ArrayList<>();
    private final List<File> rendered = new ArrayList<>();
    private BounceJob job;

    BounceStep(BounceJob owner, double order) {
        this.project = owner.getProject();
        this.order = order;
    }

    void addTarget(BounceTask target) {
        targets.add(target);
    }

    void attach(BounceJob job) {
        this.job = job;
    }

    /**
     * Clears only the targets; the rendered files stay, so getResult still returns them.
     */
    void dispose() {
        targets.clear();
    }

    /** The files the step rendered. */
    Object getResult() {
        return rendered;
    }

    double getOrder() {
        return order;
    }

    /**
     * Renders each target in turn; a cancel between targets ends the step as failed. Nothing is
     * rendered for a bounce that has ended already (a failed step ends it).
     */
    void run() {
        // A step after a failed one returns here without calling onStepReady or onStepFinished.
        if (job.isFinished()) {
            return;
        }
        job.onStepReady(this);
        CancelHandler cancel = BounceTracker.forProject(project).getCancelHandler();
        try {
            for (int i = 0; i < targets.size(); i++) {
                // Checked only between targets, so a cancel during a render takes effect before
                // the next one; files already rendered stay in the result.
                if (cancel.isCancelled()) {
                    job.onStepFinished(this, false, "Bounce cancelled");
                    return;
                }
                targets.get(i).render();
                rendered.add(targets.get(i).getOutputFile());
                // The fraction of this step's targets done: with 4 targets, 0.25 after the first,
                // 1.0 after the last.
                job.updateProgress((i + 1.0) / targets.size());
            }
        } catch (IOException e) {
            // An I/O failure skips the remaining targets; the message is the exception's and may
            // be null.
            job.onStepFinished(this, false, e.getMessage());
            return;
        }
        // Reached with no cancel or error; a step with no targets succeeds at once.
        job.onStepFinished(this, true, "");
    }
}
