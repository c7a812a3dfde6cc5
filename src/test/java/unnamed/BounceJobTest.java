/*
 * Drives ProjectBounceJob end to end on real projects. Each test builds a Project, wraps output
 * files in BounceTasks, starts a quarter-second bounce and waits on the job's done latch before
 * checking task flags, written files and project state. The job renders each task's file and, per
 * the ExportOptions given, converts it into further formats, so the first test reads the converted
 * files' headers. The other tests cover a simulated project, an opening error, missing files and
 * plugins, a cancel from a step callback, an encoder that is not available, and two aborted
 * conversions in one bounce.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.master.device.Device;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import javax.sound.sampled.AudioSystem;
import org.gagravarr.ogg.OggFile;
import org.gagravarr.ogg.OggPacket;
import org.gagravarr.ogg.OggPacketReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BounceJobTest {
    /**
     * Wraps the tasks in a job named "Song"; the second helper starts that job and waits for it.
     */
    private static ProjectBounceJob bounce(Project project, ExportSettings settings, BounceTask... tasks) throws Exception {
        return bounce(new ProjectBounceJob(project, "Song", List.of(tasks)), settings);
    }

    /** Bounces a quarter of a second; an engine thread that died holding the engine's lock makes the wait time out. */
    private static ProjectBounceJob bounce(ProjectBounceJob job, ExportSettings settings) throws Exception {
        job.bounce(new BounceSpec(settings, 0.25, true));
        assertTrue(job.getDoneLatch().await(30, TimeUnit.SECONDS));
        return job;
    }

    /**
     * Arrays.copyOf pads with zero bytes when the file is shorter than length, so a short file
     * fails the magic-number checks instead of throwing.
     */
    private static byte[] head(File file, int length) throws Exception {
        return Arrays.copyOf(Files.readAllBytes(file.toPath()), length);
    }

    @Test
    void bouncesTasksAndConvertsThem(@TempDir Path dir) throws Exception {
        Project project = new Project("Song");
        // Pre-roll is turned on before the bounce so the later check shows the job leaves it
        // enabled.
        project.getTransport().enablePreRoll();
        StemTrack stem = new StemTrack();
        // The stem track is registered so the test can see that the bounce leaves it not
        // buffering.
        project.getStemManager().getStemTracks().add(stem);
        // With SAME_NAME each converted file sits beside its source with only the extension
        // swapped: a.wav gives a.flac and a.opus, and out/b.wav gives out/b.mp3. KEEP leaves the
        // rendered WAV in place, so out/b.wav can still be read below.
        ExportOptions options = new ExportOptions().set(ExportOptions.Encoder.WAV, ExportSettings.WavFormat.INT24)
                .set(ExportOptions.Encoder.FLAC, ExportSettings.BitDepth.BIT16)
                .set(ExportOptions.Encoder.MP3, ExportSettings.Quality.HIGH)
                .set(ExportOptions.Encoder.OPUS, ExportSettings.Quality.LOW)
                .setFileOptions(ExportSettings.SourceFileOption.KEEP, ExportSettings.NamingOption.SAME_NAME);
        BounceTask a = new BounceTask(dir.resolve("a.wav").toFile(), 0);
        // The test never creates the out subdirectory, so reading files in it later shows the job
        // creates missing parent directories.
        BounceTask b = new BounceTask(dir.resolve("out/b.wav").toFile(), 1);
        ProjectBounceJob job = bounce(project, options, a, b);
        assertTrue(job.isFinished());
        assertTrue(a.isSuccessful() && b.isSuccessful() && a.isCompleted() && b.isCompleted());
        // The INT24 WAV format gives 24 bits per sample in the kept source file.
        assertEquals(24, AudioSystem.getAudioFileFormat(dir.resolve("out/b.wav").toFile()).getFormat().getSampleSizeInBits());
        // A FLAC stream begins with the four bytes "fLaC".
        assertEquals("fLaC", new String(head(dir.resolve("a.flac").toFile(), 4)));
        byte[] mp3 = head(dir.resolve("out/b.mp3").toFile(), 2);
        // An MP3 starts either with an ID3 tag ("ID") or with a frame header whose first eleven
        // bits are all set: 0xff in the first byte and the top three bits, mask 0xe0, in the
        // second.
        assertTrue(new String(mp3).startsWith("ID") || ((mp3[0] & 0xff) == 0xff && (mp3[1] & 0xe0) == 0xe0));
        // Every Ogg page starts with "OggS".
        assertEquals("OggS", new String(head(dir.resolve("a.opus").toFile(), 4)));
        OggPacketReader opus = new OggFile(Files.newInputStream(dir.resolve("a.opus"))).getPacketReader();
        // The first packet is the OpusHead header; its pre-skip, the number of samples a decoder
        // drops at the start, is a little-endian 16-bit value at byte offset 10.
        int preSkip = ByteBuffer.wrap(opus.getNextPacket().getData(), 10, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
        // Starting at -1 leaves the OpusTags packet after the header out of the count. With n
        // packets after the header the update step runs n times, so packets ends as n - 1, the
        // number of audio packets.
        long packets = -1;
        long granule = 0;
        for (OggPacket packet = opus.getNextPacket(); packet != null; packet = opus.getNextPacket(), packets++) {
            // Only the last packet's granule position survives the loop. In Ogg Opus it counts 48
            // kHz samples from the start of the stream, pre-skip included.
            granule = packet.getGranulePosition();
        }
        // A quarter second at 48 kHz is 12000 samples, so the final granule minus the pre-skip
        // must equal exactly the bounced length.
        assertEquals(12000, granule - preSkip);
        // Counting 960 samples per packet, the audio packets must cover at least the final
        // granule.
        assertTrue(packets * 960 >= granule, "the packets hold the pre-skip and all of the input");
        // After the bounce the transport still has pre-roll on, the stem has stopped buffering and
        // the project has no active bounce.
        assertTrue(project.getTransport().isPreRollEnabled());
        assertFalse(stem.isBuffering());
        assertNull(project.getActiveBounce());
    }

    @Test
    void simulatedProjectCompletesAtOnce(@TempDir Path dir) throws Exception {
        // The anonymous subclass reports the project as simulated; such a bounce must still
        // finish, complete its task, keep pre-roll on and clear the active bounce.
        Project project = new Project("Song") {
            @Override
            public boolean isSimulated() {
                return true;
            }
        };
        project.getTransport().enablePreRoll();
        BounceTask task = new BounceTask(dir.resolve("a.wav").toFile(), 0);
        ProjectBounceJob job = bounce(project, new ExportOptions(), task);
        assertTrue(job.isFinished() && task.isCompleted());
        assertTrue(project.getTransport().isPreRollEnabled());
        assertNull(project.getActiveBounce());
    }

    @Test
    void openingErrorFailsBeforeAnyOutput(@TempDir Path dir) throws Exception {
        Project project = new Project("Song");
        // With an opening error set, the task fails, the error text becomes the project's last
        // error, and no output file is created.
        project.setOpeningError("Cannot read project");
        BounceTask task = new BounceTask(dir.resolve("a.wav").toFile(), 0);
        bounce(project, new ExportOptions(), task);
        assertFalse(task.isSuccessful());
        assertEquals("Cannot read project", project.getLastError());
        assertFalse(dir.resolve("a.wav").toFile().exists());
    }

    @Test
    void declinedIssuesEndTheBounce(@TempDir Path dir) throws Exception {
        Project project = new Project("Song");
        Track track = new Track("Synth", null);
        // The device in PLUGIN_MISSING state and a listed file that was never created give one
        // missing plugin and one missing file.
        track.getDevices().add(new Device(DeviceState.PLUGIN_MISSING));
        project.getTrackBank().getTracks().add(track);
        project.getFileManager().getFiles().add(dir.resolve("gone.wav").toFile());
        BounceTask task = new BounceTask(dir.resolve("a.wav").toFile(), 0);
        bounce(project, new ExportOptions(), task);
        // Both issues appear in the task's message, the missing file first and one issue per line.
        // The bounce still leaves an output file, but it is zero bytes long.
        assertEquals("Project has 1 missing file(s)\nProject has 1 missing plugin(s)", task.getMessage());
        assertTrue(dir.resolve("a.wav").toFile().exists());
        assertEquals(0, dir.resolve("a.wav").toFile().length());
    }

    @Test
    void stepsCompleteTheBounceOnce(@TempDir Path dir) throws Exception {
        Project project = new Project("Song");
        BounceTask a = new BounceTask(dir.resolve("a.wav").toFile(), 0);
        BounceTask b = new BounceTask(dir.resolve("b.wav").toFile(), 1);
        // Tasks b and c share the value 1; all three tasks must succeed, and so must a later
        // bounce of the same project.
        BounceTask c = new BounceTask(dir.resolve("c.wav").toFile(), 1);
        bounce(project, new ExportOptions(), a, b, c);
        BounceTask next = new BounceTask(dir.resolve("next.wav").toFile(), 0);
        bounce(project, new ExportOptions(), next);
        assertTrue(a.isSuccessful() && b.isSuccessful() && c.isSuccessful() && next.isSuccessful());
        // No step failed, so the project was never reverted.
        assertEquals(0, project.getRevertCount());
    }

    @Test
    void cancelledBounceFailsAndRevertsAndTheNextOneRenders(@TempDir Path dir) throws Exception {
        Project project = new Project("Song");
        BounceTask first = new BounceTask(dir.resolve("a.wav").toFile(), 0);
        BounceTask second = new BounceTask(dir.resolve("b.wav").toFile(), 1);
        ProjectBounceJob job = bounce(new ProjectBounceJob(project, "Song", List.of(first, second)) {
            @Override
            public void onStepReady(BounceStep step) {
                super.onStepReady(step);
                // The cancel goes through the project's BounceTracker once the step of order 1 is
                // ready. The task given 0 still succeeds, while the task given 1 fails with
                // "Bounce cancelled".
                if (step.getOrder() == 1) {
                    BounceTracker.forProject(project).getCancelHandler().cancel();
                }
            }
        }, new ExportOptions());
        assertTrue(first.isSuccessful());
        assertFalse(second.isSuccessful());
        assertEquals("Bounce cancelled", second.getMessage());
        // The cancel reverts the project exactly once, and the finished job does not stop a
        // following bounce of the same project from succeeding.
        assertEquals(1, project.getRevertCount());
        assertTrue(job.isFinished());
        BounceTask next = new BounceTask(dir.resolve("next.wav").toFile(), 0);
        bounce(project, new ExportOptions(), next);
        assertTrue(next.isSuccessful());
    }

    @Test
    void relativeAndBareFileNamesKeepTheirConversions(@TempDir Path dir) throws Exception {
        // The source-file option is DELETE and the WAV target has the same name as each source, so
        // the checks below show the converted file survives under that name.
        ExportOptions wav = new ExportOptions().set(ExportOptions.Encoder.WAV, ExportSettings.WavFormat.INT16)
                .setFileOptions(ExportSettings.SourceFileOption.DELETE, ExportSettings.NamingOption.SAME_NAME);
        // Relativizing the temp path against the working directory gives a relative File with
        // parent directories, while bare has no parent at all.
        File relative = Path.of("").toAbsolutePath().relativize(dir.resolve("sub/mix.wav")).toFile();
        File bare = new File("bare.wav");
        try {
            bounce(new Project("Song"), wav, new BounceTask(relative, 0), new BounceTask(bare, 0));
            // A canonical WAV header is 44 bytes, so a longer file holds sample data; length()
            // returns 0 for a missing file, so this also proves the file exists.
            assertTrue(dir.resolve("sub/mix.wav").toFile().length() > 44);
            assertTrue(bare.length() > 44);
        } finally {
            // bare.wav resolves against the working directory, outside the temp dir, so it is
            // removed here even when an assertion fails.
            bare.delete();
        }
    }

    @Test
    void vorbisConversionIsAborted(@TempDir Path dir) throws Exception {
        Project project = new Project("Song");
        BounceTask task = new BounceTask(dir.resolve("a.wav").toFile(), 0);
        // With Vorbis at MAX quality the task still succeeds and completes, but no .ogg appears
        // and the project's last error names the encoder that was not found.
        bounce(project, new ExportOptions().set(ExportOptions.Encoder.VORBIS, ExportSettings.Quality.MAX), task);
        assertTrue(task.isSuccessful());
        assertTrue(task.isCompleted());
        assertFalse(dir.resolve("a.ogg").toFile().exists());
        assertEquals("No encoder is available for VorbisMax", project.getLastError());
    }

    @Test
    void twoAbortedConversionsEndTheBounceOnce(@TempDir Path dir) throws Exception {
        Project project = new Project("Song");
        AtomicInteger ends = new AtomicInteger();
        AtomicInteger completions = new AtomicInteger();
        List<BounceTask> tasks = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            // Each task counts its complete() calls before passing on to the real method.
            tasks.add(new BounceTask(dir.resolve(pass + ".wav").toFile(), pass) {
                @Override
                void complete() {
                    completions.incrementAndGet();
                    super.complete();
                }
            });
        }
        bounce(new ProjectBounceJob(project, "Song", tasks) {
            /** The first conversion ends, and its abort is handled, before the second step ends. */
            @Override
            public void onStepReady(BounceStep step) {
                super.onStepReady(step);
                if (step.getOrder() == 1) {
                    // Blocks this step callback until an empty task has run on BounceJob.executor,
                    // and fails if that takes more than 30 seconds.
                    assertDoesNotThrow(() -> CompletableFuture.runAsync(() -> { }, BounceJob.executor).get(30, TimeUnit.SECONDS));
                }
            }

            @Override
            protected void onFinished(boolean success, String message) {
                // Counts every time the job reports its end, before the normal handling runs.
                ends.incrementAndGet();
                super.onFinished(success, message);
            }
        }, new ExportOptions().set(ExportOptions.Encoder.VORBIS, ExportSettings.Quality.HIGH));
        // the second step's end, its conversion, and that conversion's end, each in turn
        for (Executor thread : List.<Executor>of(project.getEngine()::asyncExec, BounceJob.executor, project.getEngine()::asyncExec)) {
            // get blocks until the empty task has run on that executor, for up to 30 seconds, so
            // the counts are read only after all three hand-offs have been passed.
            CompletableFuture.runAsync(() -> { }, thread).get(30, TimeUnit.SECONDS);
        }
        // The two aborted conversions must end the bounce just once, while each task is still
        // completed once.
        assertEquals(1, ends.get());
        assertEquals(2, completions.get(), "each task is completed once, and the bounce's end asserted once");
    }
}
