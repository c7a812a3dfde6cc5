package unnamed;

import java.util.List;

/**
 * The bounce of a project's files: one task per file, rendered offline by the project's audio
 * engine, with the bounce tracker's cancel handler.
 */
public class ProjectBounceJob extends BounceJob {
    private final String name;

    public ProjectBounceJob(Project project, String name, List<BounceTask> tasks) {
        super(project);
        this.name = name;
        for (BounceTask task : tasks) {
            // Tasks are added in list order; an empty list gives a job with no tasks.
            addJob(task);
        }
    }

    @Override
    public String getFileName() {
        return name;
    }

    @Override
    protected void startBounce(BounceSpec spec) {
        initTracker();
        // Each bounce starts with the project's cancel handler reset, after the tracker is set up.
        BounceTracker.forProject(getProject()).getCancelHandler().reset();
    }

    @Override
    protected Renderer createRenderer() {
        // Each task's render call goes to the audio engine's offline render with its output file
        // and length in seconds.
        return getProject().getEngine().getAudioEngine()::renderOffline;
    }

    /** Offline, the engine renders each step as it starts it: there is nothing else to run. */
    @Override
    protected void runBounceWork() {
    }
}
