/*
 * Renders a project as a sequence of steps, where each step is shared by one or more tasks, and
 * reports one outcome for the whole run. bounce checks for an opening error and optional issues,
 * then runBounce saves and disables pre-roll and post-roll, snapshots stem tracks, groups pending
 * tasks into steps, sorts them by order and queues their setup and start on the engine thread.
 * Steps report back through onStepFinished, which queues finishStep; finishStep passes each result
 * to its tasks and may start format conversions, whose progress events prune finished conversions.
 * maybeComplete restores the saved state and calls onFinished, which releases the done latch.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Bounces a project according to the given settings.
 */
public abstract class BounceJob {
    /**
     * Create a new bounce job. The job won't be up and running until the {@link #bounce(BounceSpec)} method is called.
     * 
     * @param project the project to bounce
     */
    protected BounceJob(Project project) {
        this.project = project;
        // Engine and audio engine are cached once here; every later engine.lock call pairs the
        // engine with this audioEngine.
        engine = project.getEngine();
        audioEngine = engine.getAudioEngine();
        assert Debug.check(project != null);
        assert Debug.check(isProjectValid());
        assert Debug.check(engine != null);
        assert Debug.check(audioEngine != null);
        assert Debug.check(project.isRenderable());
    }

    public Project getProject() {
        assert Debug.check(isProjectValid());
        return project;
    }

    /**
     * Returns a read-only view of the live list, so tasks added later through addJob show up in
     * it.
     */
    public List<BounceTask> getJobs() {
        assert Debug.check(isProjectValid());
        return Collections.unmodifiableList(jobs);
    }

    /**
     * Tasks must be added before bounce, because runBounce copies jobs into its pending list and
     * sizes extraJobCount from it; setOwner links the task back to this job.
     */
    protected void addJob(final BounceTask job) {
        assert Debug.check(isProjectValid());
        assert Debug.check(job != null);
        assert Debug.check(!jobs.contains(job));
        jobs.add(job);
        job.setOwner(this);
    }

    /**
     * Obtain the text description shown for this bounce job's progress.
     * 
     * @return text description for this bounce job presentation
     */
    public abstract String getFileName();

    /**
     * Run this job with the given specification.
     */
    public void bounce(final BounceSpec spec) throws IOException {
        // A job may be bounced only once, because bounceSteps stays null until runBounce fills it.
        assert Debug.check(bounceSteps == null);
        assert Debug.check(isProjectValid());
        startBounce(spec);
        // An opening error ends the job as a failure before any output is prepared or any step is
        // built; onFinished then fails every task that is not yet done with that message.
        final String openingError = project.getOpeningError();
        if (openingError != null) {
            onFinished(false, openingError);
            return;
        }
        assert Debug.check(project.isRenderable());
        // Before we start running, collect any issues worth warning about.
        String issues = isReportingIssues() ? buildIssueReport() : "";

        // Output is prepared before the user is asked about issues, so it is prepared even if the
        // user then declines.
        if (spec.isWritingFiles()) {
            for (final BounceTask job : jobs) {
                job.prepareOutput();
            }
        }

        if (!issues.isEmpty()) {
            // Issues. Let user decide if we're running the bounce anyway.
            project.confirmIssues(issues, () -> runBounce(spec), () -> {
                // Declining reports the issue text itself as the error, which onFinished logs and
                // shows.
                onFinished(false, issues);
            });
        } else {
            // No issues. Run!
            runBounce(spec);
        }
    }

    /**
     * Implement this such that the state of this job is set up and ready for bouncing.
     */
    protected abstract void startBounce(final BounceSpec spec);

    /**
     * Return true for bouncers which want to report potential project issues like missing plug-ins.
     */
    protected boolean isReportingIssues() {
        // Subclasses return false to skip the issue report, so bounce runs without asking for
        // confirmation.
        return true;
    }

    /**
     * Collect project issues worth warning the user about, for example missing files or plug-ins.
     * 
     * @return issue list as a string when issues are found, otherwise empty string
     * @see #isReportingIssues()
     */
    private String buildIssueReport() {
        // Builds at most two lines: 2 missing files and 1 missing plugin give "Project has 2
        // missing file(s)", a newline, then "Project has 1 missing plugin(s)"; the newline is
        // added only when the file line is already there.
        final StringBuilder issueLog = new StringBuilder();
        final int missingFileCount = project.getFileManager().getMissingFileCount();
        if (missingFileCount > 0) {
            issueLog.append("Project has " + missingFileCount + " missing file(s)");
        }
        int missingPluginCount = 0;
        // Each device in the PLUGIN_MISSING state counts separately, so one plugin missing on
        // three tracks counts as 3.
        for (final Track track : project.getTrackBank().getTracks()) {
            for (final com.drarovan.flt.document.core.master.device.Device device : track.getDevices()) {
                if (device.getState() == DeviceState.PLUGIN_MISSING) {
                    missingPluginCount++;
                }
            }
        }
        if (missingPluginCount > 0) {
            if (issueLog.length() > 0) {
                issueLog.append('\n');
            }
            issueLog.append("Project has " + missingPluginCount + " missing plugin(s)");
        }
        return issueLog.toString();
    }

    /**
     * Actually run the bounce for the given spec.
     */
    private void runBounce(final BounceSpec spec) {
        assert Debug.check(bounceSteps == null);
        assert Debug.check(isProjectValid());
        assert Debug.check(project.isRenderable());
        // Only one bounce may be active per project; onFinished clears this slot again.
        assert Debug.check(project.getActiveBounce() == null);
        project.setActiveBounce(this);
        final Transport transport = project.getTransport();
        // The roll flags are remembered so maybeComplete re-enables exactly the rolls that were
        // on; the render itself runs with both off.
        hasPreRoll = transport.isPreRollEnabled();
        hasPostRoll = transport.isPostRollEnabled();
        if (hasPreRoll) {
            transport.disablePreRoll();
        }
        if (hasPostRoll) {
            transport.setPostRollEnabled(false, false);
        }
        stepJobs = new HashMap<>();
        // jobs that still have to be grouped into steps
        final List<BounceTask> pendingJobs = new ArrayList<>(jobs);
        final List<StemTrack> stemTrackList = project.getStemManager().getStemTracks();
        // Create the output folders and assign a renderer to every job that writes a file
        for (final BounceTask job : jobs) {
            final File desiredOutputFile = job.getOutputFile();
            if (desiredOutputFile != null) {
                // The output file must have a parent path, since the result of getParentFile is
                // used directly.
                desiredOutputFile.getParentFile().mkdirs();
                job.setRenderer(createRenderer());
            }
        }
        // Stem state is snapshotted only for non-fast bounces, and maybeComplete restores it under
        // the same condition, so stems stays null on fast bounces.
        if (!isFastBounce()) {
            int i = 0;
            stems = new TrackStateSnapshot[stemTrackList.size()];
            for (StemTrack stemTrack : stemTrackList) {
                stems[i] = TrackStateSnapshot.capture(stemTrack);
                i++;
            }
        }
        // group bounce jobs together, creating a step for each group
        while (!pendingJobs.isEmpty()) {
            BounceStep group = null;
            BounceTask firstJob = null;
            List<BounceTask> jobList = null;
            final Iterator<BounceTask> i = pendingJobs.iterator();
            while (i.hasNext()) {
                final BounceTask job = i.next();
                // The first task left in each pass creates the step and anchors it. For example,
                // with pending tasks A, B and C, where C can join [A] but B cannot, the first pass
                // builds the step {A, C} and the second pass builds {B}.
                if (group == null) {
                    group = job.createStep(spec);
                    firstJob = job;
                    jobList = new ArrayList<>();
                    stepJobs.put(group, jobList);
                }
                assert Debug.check(group != null);
                assert Debug.check(firstJob != null);
                // canJoin must accept an empty list; otherwise the first task never leaves
                // pendingJobs and the outer loop never ends.
                if (job.canJoin(jobList)) {
                    group.addTarget(job.createTarget(spec));
                    jobList.add(job);
                    i.remove();
                }
            }
            assert Debug.check(group != null);
        }
        assert Debug.check(!stepJobs.isEmpty());
        assert Debug.check(bounceSteps == null);
        // The list is filled from HashMap keys, so its order is arbitrary until the sort below.
        bounceSteps = new ArrayList<>(stepJobs.keySet());
        settings = spec.settings;
        // With conversion on, each task adds one unit of work, so 3 tasks in 2 steps give 2 + 3 =
        // 5 units for both completion and progress.
        extraJobCount = settings.isConvertEnabled() ? jobs.size() : 0;
        finishedFiles = 0;

        metadata = createMetadata();
        // process bounce steps in the proper order and initiate them
        Collections.sort(bounceSteps, sortOrder);
        for (final BounceStep step : bounceSteps) {
            step.attach(this);
        }
        if (!project.isSimulated()) {
            // Schedule the setup of every step on the engine execution queue, in step order
            for (final BounceStep step : bounceSteps) {
                // This local list shadows the field, and the lambdas below capture the local list.
                final List<BounceTask> stepJobs = this.stepJobs.get(step);
                assert Debug.check(stepJobs != null);
                assert Debug.check(!stepJobs.isEmpty());
                if (!isFastBounce()) {
                    engine.asyncExec(() -> {
                        // fire off buffering for the rendered tracks involved in these jobs
                        if (stepJobs.get(0).usesTrackBuffering()) {
                            for (final StemTrack stemTrack : stemTrackList) {
                                stemTrack.startBuffering();
                            }
                        } else {
                            // buffering done by each job itself
                            for (final BounceTask stepJob : stepJobs) {
                                stepJob.bufferSources();
                            }
                        }
                    });
                }
                // start the step on the engine thread
                engine.asyncExec(() -> project.startStep(step));
            }
        }
        // Now, the job itself using the setup we just performed
        engine.asyncExec(() -> {
            engine.lock(audioEngine);
            // The started flag allows runBounceWork to run only once per job, under the engine
            // lock.
            assert Debug.check(!started);
            started = true;
            runBounceWork();
            engine.unlock();
        });
        if (project.isSimulated()) {
            // A simulated project starts no steps, so every step and conversion counts as done and
            // the job completes right away as a success.
            engine.asyncExec(() -> {
                engine.lock(audioEngine);
                // Example: 3 steps and conversion on with 2 tasks set completedSteps and
                // successCount to 3 and finishedFiles to 2, which meets maybeComplete's counts and
                // reports success.
                completedSteps = successCount = bounceSteps.size();
                finishedFiles = extraJobCount;
                maybeComplete(false);
                engine.unlock();
            });
        }
    }

    /**
     * Copies the project's tags, tempo, key and time signature once per run, so every conversion
     * in the run gets the same metadata.
     */
    private ExportMetadata createMetadata() {
        if (project == null) {
            return null;
        }
        final ExportMetadata metadata = new ExportMetadata();
        metadata.setTitle(project.getTitle());
        metadata.setArtist(project.getArtist());
        metadata.setAlbum(project.getAlbum());
        metadata.setGenre(project.getGenre());
        metadata.setYear(project.getYear());
        metadata.setComment(project.getComment());
        metadata.setComposer(project.getComposer());
        metadata.setCopyright(project.getCopyright());
        metadata.setTempo(project.getTransport().getTempo().getBpm());
        metadata.setKey(project.getKey());
        metadata.setTimeSignature(project.getTimeSignature());
        return metadata;
    }

    /**
     * Fast bounces skip stem snapshots, their restore, and the buffering that is otherwise queued
     * before each step starts.
     */
    protected boolean isFastBounce() {
        return false;
    }

    /**
     * Steps are disposed in reverse of their sorted order, then any conversion still running is
     * cancelled; if runBounce never ran, the step loop is skipped.
     */
    public void cleanup() {
        assert Debug.check(isProjectValid());
        assert Debug.check(bounceSteps != null);
        if (bounceSteps != null) {
            for (int i = bounceSteps.size() - 1; i >= 0; i--) {
                bounceSteps.get(i).dispose();
            }
        }

        if (activeConversions != null) {
            for (final FileConversion conversion : activeConversions) {
                conversion.cancel();
            }
        }
    }

    public boolean isFinished() {
        assert Debug.check(isProjectValid());
        return finished;
    }

    /**
     * Create the renderer to use for this job.
     */
    protected abstract Renderer createRenderer();

    /**
     * Called on the engine thread once all steps have been scheduled.
     */
    protected abstract void runBounceWork();

    /**
     * Only the step sorted first opens the progress display, so the display opens once even though
     * every step reports ready.
     */
    public void onStepReady(final BounceStep step) {
        assert Debug.check(step != null);
        assert Debug.check(bounceSteps != null);
        assert Debug.check(bounceSteps.contains(step));
        // start the progress bar when the first group is ready
        if (step == bounceSteps.get(0)) {
            startProgress();
        }
    }

    /**
     * Counters and the error log are updated on the calling thread, while task results and
     * conversions are handed to the engine thread; a project that is closed by then gets no
     * finishStep.
     */
    public final void onStepFinished(final BounceStep step, final boolean success, final String err_msg) {
        assert Debug.check(isProjectValid());
        if (!success) {
            Debug.log.error("Error bouncing audio: " + err_msg);
        }
        completedSteps++;
        if (success) {
            successCount++;
        } else {
            // Messages build up one per line, and the whole log becomes the error that
            // maybeComplete passes to onFinished.
            errorLog += err_msg + "\n";
        }
        // handle this on the engine thread
        engine.asyncExec(() -> {
            if (!project.isClosed()) {
                finishStep(step, success, err_msg);
            }
        });
    }

    /**
     * On failure, every task not yet done is finished with the error, and a cancelled bounce also
     * reverts the project. Whether the run succeeded or failed, the active-bounce slot is cleared
     * and the latch is counted down, which wakes any waiters on getDoneLatch.
     */
    protected void onFinished(final boolean success, final String err_msg) {
        assert Debug.check(isProjectValid());
        if (!success) {
            for (final BounceTask job : jobs) {
                if (!job.isDone()) {
                    job.finish(false, err_msg, null);
                }
            }
            Debug.log.error("Error bouncing audio: " + err_msg);
            project.showError(err_msg);
            if (cancelHandler != null && cancelHandler.isCancelled()) {
                project.revert();
            }
        }
        if (project.getActiveBounce() != null) {
            assert Debug.check(project.getActiveBounce() == this);
            project.setActiveBounce(null);
        }
        doneLatch.countDown();
    }

    private void finishStep(final BounceStep group, final boolean success, final String err_msg) {
        assert Debug.check(isProjectValid());
        engine.lock(audioEngine);
        // Runs under the engine lock; the cancel handler is paused only while tasks take the step
        // result, not while conversions start.
        if (cancelHandler != null) {
            cancelHandler.suspend();
        }
        final List<BounceTask> stepJobs = this.stepJobs.get(group);
        assert Debug.checkStrict(stepJobs != null && !stepJobs.isEmpty());
        // report the result to all of the jobs involved
        for (final BounceTask job : stepJobs) {
            job.finish(success, err_msg, group.getResult());
        }
        if (cancelHandler != null) {
            cancelHandler.resume();
        }
        if (success && settings.isConvertEnabled()) {
            // Each enabled format adds the one variant its setting selects, so FLAC with BIT24
            // plus MP3 with HIGH gives [Flac24, Mp3High]; a setting value with no matching case
            // adds nothing for that format.
            final List<AudioFormat> formats = new ArrayList<>();

            if (settings.isFlacEnabled()) {
                switch (settings.getFlacBitDepth()) {
                case BIT16:
                    formats.add(AudioFormat.Flac16);
                    break;
                case BIT24:
                    formats.add(AudioFormat.Flac24);
                    break;
                }
            }
            if (settings.isMp3Enabled()) {
                switch (settings.getMp3Quality()) {
                case MAX:
                    formats.add(AudioFormat.Mp3Max);
                    break;
                case HIGH:
                    formats.add(AudioFormat.Mp3High);
                    break;
                case MEDIUM:
                    formats.add(AudioFormat.Mp3Medium);
                    break;
                case LOW:
                    formats.add(AudioFormat.Mp3Low);
                    break;
                }
            }
            if (settings.isVorbisEnabled()) {
                switch (settings.getVorbisQuality()) {
                case MAX:
                    formats.add(AudioFormat.VorbisMax);
                    break;
                case HIGH:
                    formats.add(AudioFormat.VorbisHigh);
                    break;
                case MEDIUM:
                    formats.add(AudioFormat.VorbisMedium);
                    break;
                case LOW:
                    formats.add(AudioFormat.VorbisLow);
                    break;
                }
            }
            if (settings.isOpusEnabled()) {
                switch (settings.getOpusQuality()) {
                case MAX:
                    formats.add(AudioFormat.OpusMax);
                    break;
                case HIGH:
                    formats.add(AudioFormat.OpusHigh);
                    break;
                case MEDIUM:
                    formats.add(AudioFormat.OpusMedium);
                    break;
                case LOW:
                    formats.add(AudioFormat.OpusLow);
                    break;
                }
            }
            if (settings.isWavEnabled()) {
                switch (settings.getWavFormat()) {
                case INT16:
                    formats.add(AudioFormat.Wav16);
                    break;
                case INT24:
                    formats.add(AudioFormat.Wav24);
                    break;
                case FLOAT32:
                    formats.add(AudioFormat.WavF32);
                    break;
                }
            }
            // Each job's rendered file starts its own conversion into the target file's folder;
            // its progress feeds pruneFinishedConversions.
            for (final BounceTask job : stepJobs) {
                assert Debug.checkStrict(job.hasOutputFile());
                File file = job.getOutputFile();
                // The source is the rendered output file, while the converted files take the
                // target file's name and go to its folder.
                String fileName = job.getTargetFile().getName();
                final File target = job.getTargetFile().getAbsoluteFile().getParentFile();
                final FileConversion process = new FileConversion(project.getContext(), file, fileName, target, formats,
                        settings.getSourceFileOption(), settings.getNamingOption(), metadata);
                process.getProgressProperty().addListener(progressCallback);
                // Each conversion stays in activeConversions until pruneFinishedConversions counts
                // it into finishedFiles.
                activeConversions.add(process);
                process.start();
            }
        }
        // A failed step completes the whole job at once; otherwise it completes only when all
        // steps and conversions are done. A step that ends after that completes nothing again.
        if (!finished) {
            maybeComplete(!success);
        }
        engine.unlock();
    }

    private void maybeComplete(final boolean forceComplete) {
        // Completes when forced, or when every step and every expected conversion has been
        // counted; for example, 2 steps and 3 conversions need completedSteps == 2 and
        // finishedFiles == 3.
        if (!forceComplete && !(completedSteps == bounceSteps.size() && finishedFiles == extraJobCount)) {
            return;
        }
        for (final BounceTask job : jobs) {
            job.complete();
        }
        if (progress != null) {
            stopProgress();
        }
        // stems is filled only for non-fast bounces, which matches this condition.
        if (!this.isFastBounce()) {
            for (final TrackStateSnapshot stem : stems) {
                stem.restore();
            }
        }
        // Restores the transport state saved in runBounce.
        if (hasPreRoll) {
            project.getTransport().enablePreRoll();
        }
        if (hasPostRoll) {
            project.getTransport().setPostRollEnabled(true, false);
        }
        assert Debug.check(!finished);
        finished = true;
        // Success needs an unforced completion with every step successful: 2 of 2 succeeds, while
        // 1 of 2 fails with errorLog as the message even if all conversions finished.
        onFinished(!forceComplete && successCount == bounceSteps.size(), errorLog);
    }

    /**
     * The argument is the running step's fraction. For example, 4 steps, 2 extra units, 1 step
     * done, no files done, a fraction of 0.5 and conversions at 0.25 and 0.75 give (1 + 0 + 0.5 +
     * 1.0) / 6 ≈ 0.417. Calls made before the display opens are ignored.
     */
    public void updateProgress(final double progress) {
        assert Debug.check(isProjectValid());
        if (this.progress != null) {
            double doneFraction = 0;
            for (final FileConversion conversion : activeConversions) {
                doneFraction += conversion.getProgress();
            }
            final int totalBounceSteps = bounceSteps.size();
            final double newProgress = (completedSteps + finishedFiles + progress + doneFraction)
                    / (totalBounceSteps + extraJobCount);
            assert Debug.check(newProgress >= 0 && newProgress <= 1);
            assert Debug.check(newProgress >= this.progress.getProgress());
            this.progress.setProgress(newProgress);
        }
    }

    private void startProgress() {
        assert Debug.check(isProjectValid());
        assert Debug.check(progress == null);
        // Opened at most once per job and titled by getFileName.
        progress = new ProgressDisplay(this, getProject().getContext(), getFileName());
        progress.show();
    }

    private void stopProgress() {
        assert Debug.check(isProjectValid());
        assert Debug.check(progress != null);
        progress.close();
        progress = null;
    }

    /**
     * Let the bounce and its cancel handler interact.
     */
    protected final void initTracker() {
        // Call at most once; if the project has no tracker, cancelHandler stays null and every
        // cancel-related call is skipped.
        assert Debug.check(cancelHandler == null);
        assert Debug.check(isProjectValid());
        final BounceTracker tracker = BounceTracker.forProject(project);
        assert Debug.check(tracker != null);
        if (tracker != null) {
            cancelHandler = tracker.getCancelHandler();
            assert Debug.check(cancelHandler != null);
        }
    }

    /**
     * A conversion counts as finished when it is aborted or its progress is no longer below 1.
     * Each finished conversion loses its listener, is counted once in finishedFiles and is
     * removed, and the index does not advance after a removal. Any aborted conversion forces
     * completion, which then reports failure.
     */
    private void pruneFinishedConversions() {
        boolean anyFinished = false;
        int i = 0;
        while (i < activeConversions.size()) {
            final FileConversion conversion = activeConversions.get(i);
            final boolean isFinished = conversion.isAborted();
            if (isFinished || !(conversion.getProgress() < 1.0)) {
                conversion.getProgressProperty().removeListener(progressCallback);
                anyFinished = anyFinished || isFinished;
                finishedFiles++;
                activeConversions.remove(i);
            } else {
                i++;
            }
        }
        // A conversion that ends after the bounce has completed completes nothing again.
        if (!finished) {
            maybeComplete(anyFinished);
        }
    }

    private final Project project;
    private final com.drarovan.ramona.core.Engine engine;
    private final com.drarovan.ramona.core.AudioEngine audioEngine;
    private final List<BounceTask> jobs = new ArrayList<>();
    /**
     * Null until runBounce fills it; cleanup and onStepReady expect it to be set.
     */
    private List<BounceStep> bounceSteps;
    /**
     * maps bounceSteps to bounce jobs
     **/
    private Map<BounceStep, List<BounceTask>> stepJobs;
    private boolean hasPreRoll;
    private boolean hasPostRoll;
    private TrackStateSnapshot[] stems;
    /**
     * These counters are compared against bounceSteps.size() and extraJobCount in maybeComplete,
     * and serve as whole units in updateProgress.
     */
    private int completedSteps = 0;
    private int successCount = 0;
    private int extraJobCount = 0;
    private int finishedFiles = 0;
    private String errorLog = ""; // holds error messages from faulty tasks
    private boolean started; // started, but not necessarily finished
    private boolean finished;
    private CancelHandler cancelHandler;
    /**
     * Count of one, released by onFinished; further countDown calls have no effect.
     */
    private final CountDownLatch doneLatch = new CountDownLatch(1);
    private ExportSettings settings = null;
    private ArrayList<FileConversion> activeConversions = new ArrayList<>();
    /**
     * One shared listener instance, so removeListener in pruneFinishedConversions finds the same
     * object that was added.
     */
    private ValueListener progressCallback = event -> onProgressEvent((ValueEvent) event);
    ProgressDisplay progress;
    private ExportMetadata metadata;

    /**
     * Steps run in ascending getOrder; because Collections.sort is stable, ties keep their earlier
     * map order.
     */
    private final static Comparator<BounceStep> sortOrder = Comparator.comparingDouble(BounceStep::getOrder);

    /**
     * Valid means the project is open; most methods assert this.
     */
    protected final boolean isProjectValid() {
        return project.isOpen();
    }

    public CountDownLatch getDoneLatch() {
        return doneLatch;
    }

    /**
     * A single-threaded executor shared by every instance of the class.
     */
    static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * A value of exactly 1 prunes finished conversions first; updateProgress(0) then recomputes
     * the total with no step fraction.
     */
    private void onProgressEvent(ValueEvent event) {
        final double eventProgress = (Double) event.getValue();
        if (eventProgress == 1) {
            pruneFinishedConversions();
        }
        updateProgress(0);
    }
}
