/*
 * Runs on the bounce executor once start is called, converting the source file into each requested
 * format in turn. For each format, run writes a temporary file in the target folder through
 * convert, moves it to its final name, records it and reports a progress step. Cancelling, a
 * failed step or a Vorbis format ends in abort, which records the message, marks the conversion
 * aborted and reports progress 1. deliver hands every report to the project's engine thread.
 */
package unnamed;

import com.drarovan.ramona.core.Engine;
import de.sciss.jump3r.lowlevel.LameEncoder;
import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import net.sourceforge.javaflacencoder.FLAC_FileEncoder;
import org.gagravarr.ogg.OggFile;
import org.gagravarr.ogg.OggPacket;
import org.gagravarr.ogg.OggPacketWriter;

/**
 * Converts a bounced WAV file into other formats in a target folder, on the bounce executor: WAV
 * (16, 24-bit, 32-bit float) through the JDK, FLAC and MP3 through their encoders, Opus (48 kHz
 * sources) in an Ogg stream. No encoder for Vorbis is at hand: a conversion that asks for it ends
 * as aborted. Progress runs from 0 to 1; its property is told of each step, and of the end with 1,
 * on the engine thread of the project that is the conversion's context, under the engine's lock.
 * The reason of an abort is shown to the user there too.
 */
public class FileConversion {
    private final Project project;
    private final File source;
    private final String fileName;
    private final File targetDir;
    private final List<AudioFormat> formats;
    private final ExportSettings.SourceFileOption sourceFileOption;
    private final ExportSettings.NamingOption namingOption;
    private final ExportMetadata metadata;
    /**
     * Listeners here receive the new and the old progress, fired on the engine thread.
     */
    private final ValueChangeDispatcher progressProperty = new ValueChangeDispatcher();
    private final List<File> outputFiles = new ArrayList<>();
    /**
     * These fields are volatile, so writes made on the executor thread are visible to getters
     * called from other threads.
     */
    private volatile double progress;
    private volatile boolean aborted;
    private volatile boolean cancelled;
    private volatile String message;

    public FileConversion(Project context, File source, String fileName, File targetDir, List formats,
            ExportSettings.SourceFileOption sourceFileOption, ExportSettings.NamingOption namingOption, ExportMetadata metadata) {
        this.project = context;
        this.source = source;
        this.fileName = fileName;
        this.targetDir = targetDir;
        // The list is copied, so later changes to the caller's list don't reach the run.
        this.formats = new ArrayList<>(formats);
        this.sourceFileOption = sourceFileOption;
        this.namingOption = namingOption;
        this.metadata = metadata;
    }

    public void start() {
        BounceJob.executor.execute(this::run);
    }

    public void cancel() {
        // The flag is checked only before each format starts, so a conversion already under way
        // finishes before the run aborts.
        cancelled = true;
    }

    public double getProgress() {
        return progress;
    }

    public boolean isAborted() {
        return aborted;
    }

    public String getMessage() {
        return message;
    }

    public List<File> getOutputFiles() {
        return outputFiles;
    }

    public ValueChangeDispatcher getProgressProperty() {
        return progressProperty;
    }

    private void run() {
        List<String> unavailable = new ArrayList<>();
        for (int i = 0; i < formats.size(); i++) {
            if (cancelled) {
                abort("Conversion of " + fileName + " cancelled");
                return;
            }
            AudioFormat format = formats.get(i);
            // Example: for fileName "mix.wav" with FORMAT_SUFFIX and a format named Mp3High whose
            // extension is mp3, the target is mix-Mp3High.mp3; with SAME_NAME it is mix.mp3.
            File target = new File(targetDir, baseName() + (namingOption == ExportSettings.NamingOption.FORMAT_SUFFIX
                    ? "-" + format.name() : "") + "." + format.getExtension());
            try {
                // A Vorbis format is set aside without a file or a progress step, and reported
                // after the loop.
                if (format.name().startsWith("Vorbis")) {
                    unavailable.add(format.name());
                    continue;
                }
                // The temporary file lies in the target folder, so the move stays within one
                // folder and an existing target is only replaced once the new file is complete.
                File temp = File.createTempFile("conversion", "." + format.getExtension(), targetDir);
                try {
                    convert(format, temp);
                    Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } finally {
                    // After a successful move the temporary path is gone and this does nothing;
                    // after a failure it removes the partial file.
                    temp.delete();
                }
                outputFiles.add(target);
            } catch (Exception e) {
                abort("Conversion of " + fileName + " to " + format + " failed: " + e.getMessage());
                return;
            }
            // The last format sets no step here, and progress reaches 1 only at the end; with four
            // formats the steps are 0.25, 0.5 and 0.75.
            if (i < formats.size() - 1) {
                setProgress((i + 1.0) / formats.size());
            }
        }
        // Runs before unavailable encoders are reported, so DELETE applies even when that report
        // follows. The source is kept when it equals one of the output files.
        if (sourceFileOption == ExportSettings.SourceFileOption.DELETE && !outputFiles.contains(source.getAbsoluteFile())) {
            source.delete();
        }
        if (!unavailable.isEmpty()) {
            abort("No encoder is available for " + String.join(", ", unavailable));
            return;
        }
        setProgress(1.0);
    }

    private String baseName() {
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps a name whose only dot leads it whole, so ".mix" stays ".mix", while
        // "a.b.wav" gives "a.b".
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    private void setProgress(double value) {
        double old = progress;
        progress = value;
        deliver(value, old, null);
    }

    /**
     * Progress is reported as 1 with the previous value as old, so listeners see the run end on an
     * abort too.
     */
    private void abort(String reason) {
        message = reason;
        aborted = true;
        Debug.log.error(reason);
        deliver(1.0, progress, reason);
    }

    /** Tells the progress, and shows an error, on the engine thread under its lock, as a step's result is told. */
    private void deliver(double value, double old, String error) {
        Engine engine = project.getEngine();
        // The value, old value and error are captured now and fired later on the engine thread,
        // while holding the engine's lock; unlock sits in finally, so a throwing listener still
        // releases it.
        engine.asyncExec(() -> {
            engine.lock(engine.getAudioEngine());
            try {
                if (error != null) {
                    project.showError(error);
                }
                progressProperty.fireValueChanged(this, value, old);
            } finally {
                engine.unlock();
            }
        });
    }

    /** The source as PCM of the given sample size (float for 32 bits), at its own rate and channels. */
    private AudioInputStream read(int bits, boolean floating) throws Exception {
        AudioInputStream in = AudioSystem.getAudioInputStream(source);
        javax.sound.sampled.AudioFormat from = in.getFormat();
        // Frame size is channels times bits over 8, e.g. 6 bytes for stereo 24-bit. The frame rate
        // equals the sample rate, and false selects little-endian samples.
        javax.sound.sampled.AudioFormat to = new javax.sound.sampled.AudioFormat(
                floating ? javax.sound.sampled.AudioFormat.Encoding.PCM_FLOAT : javax.sound.sampled.AudioFormat.Encoding.PCM_SIGNED,
                from.getSampleRate(), bits, from.getChannels(), from.getChannels() * bits / 8, from.getSampleRate(), false);
        return AudioSystem.getAudioInputStream(to, in);
    }

    private void writeWav(int bits, boolean floating, File target) throws Exception {
        try (AudioInputStream in = read(bits, floating)) {
            AudioSystem.write(in, AudioFileFormat.Type.WAVE, target);
        }
    }

    private void convert(AudioFormat format, File target) throws Exception {
        switch (format) {
        case Wav16 -> writeWav(16, false, target);
        case Wav24 -> writeWav(24, false, target);
        case WavF32 -> writeWav(32, true, target);
        case Flac16, Flac24 -> {
            // FLAC is encoded from an intermediate WAV at the chosen depth, which the finally
            // removes whatever the outcome.
            File wav = File.createTempFile("conversion", ".wav", targetDir);
            try {
                writeWav(format == AudioFormat.Flac16 ? 16 : 24, false, wav);
                FLAC_FileEncoder.Status status = new FLAC_FileEncoder().encode(wav, target);
                // Any status other than FULL_ENCODE becomes an IOException, which run reports as a
                // failed conversion.
                if (status != FLAC_FileEncoder.Status.FULL_ENCODE) {
                    throw new IOException("FLAC encoder: " + status);
                }
            } finally {
                wav.delete();
            }
        }
        // The four MP3 levels map to 320, 256, 192 and 128 kbit/s with a matching encoder quality;
        // the Opus levels below use 256, 160, 96 and 64 kbit/s.
        case Mp3Max -> encodeMp3(320, LameEncoder.QUALITY_HIGHEST, target);
        case Mp3High -> encodeMp3(256, LameEncoder.QUALITY_HIGH, target);
        case Mp3Medium -> encodeMp3(192, LameEncoder.QUALITY_MIDDLE, target);
        case Mp3Low -> encodeMp3(128, LameEncoder.QUALITY_LOW, target);
        case OpusMax -> encodeOpus(256000, target);
        case OpusHigh -> encodeOpus(160000, target);
        case OpusMedium -> encodeOpus(96000, target);
        case OpusLow -> encodeOpus(64000, target);
        // Vorbis formats never reach this switch, because run skips them first.
        default -> throw new IOException("No encoder for " + format);
        }
    }

    private void encodeMp3(int kbps, int quality, File target) throws Exception {
        try (AudioInputStream in = read(16, false); OutputStream out = new FileOutputStream(target)) {
            LameEncoder encoder = new LameEncoder(in.getFormat(), kbps, LameEncoder.CHANNEL_MODE_AUTO, quality, false);
            byte[] pcm = new byte[encoder.getPCMBufferSize()];
            byte[] mp3 = new byte[encoder.getMP3BufferSize()];
            int read;
            // readNBytes returns 0 at the end of the stream, which ends the loop; encodeBuffer
            // returns how many MP3 bytes it produced into the buffer.
            while ((read = in.readNBytes(pcm, 0, pcm.length)) > 0) {
                out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, read, mp3));
            }
            // encodeFinish flushes whatever the encoder still holds after the last buffer.
            out.write(mp3, 0, encoder.encodeFinish(mp3));
            encoder.close();
        }
    }

    /**
     * Writes Ogg Opus: the OpusHead and OpusTags headers, then 20 ms packets. Silence after the
     * input flushes the encoder's lookahead (the pre-skip); the last granule position is the
     * pre-skip plus the input's samples.
     */
    private void encodeOpus(int bitrate, File target) throws Exception {
        // 960 samples at 48 kHz make 20 ms per packet.
        final int frame = 960;
        try (AudioInputStream in = read(16, false); OutputStream out = new FileOutputStream(target)) {
            int channels = in.getFormat().getChannels();
            if (in.getFormat().getSampleRate() != 48000) {
                throw new IOException("Opus needs a 48 kHz source");
            }
            OpusEncoder encoder = new OpusEncoder(48000, channels, OpusApplication.OPUS_APPLICATION_AUDIO);
            encoder.setBitrate(bitrate);
            int preSkip = encoder.getLookahead();
            OggFile ogg = new OggFile(out);
            OggPacketWriter writer = ogg.getPacketWriter();
            // The 19 bytes are the 8-byte magic, version 1, channel count, pre-skip, input rate
            // 48000, zero output gain and mapping family 0, all little-endian.
            ByteBuffer head = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
            head.put("OpusHead".getBytes(StandardCharsets.US_ASCII)).put((byte) 1).put((byte) channels)
                    .putShort((short) preSkip).putInt(48000).putShort((short) 0).put((byte) 0);
            writer.bufferPacket(new OggPacket(head.array()), true);
            writer.bufferPacket(new OggPacket(opusTags()), true);
            // One frame is 960 samples per channel at 2 bytes each: 3840 bytes for stereo.
            byte[] pcm = new byte[frame * channels * 2];
            short[] samples = new short[frame * channels];
            byte[] packet = new byte[1275];
            long end = preSkip;
            long decoded = 0;
            int read;
            // end counts the samples per channel the output must cover: the pre-skip plus all
            // input. With a pre-skip of 312 and exactly 960 input samples, the first pass gives
            // end 1272 and decoded 960; the next read returns 0, but 960 < 1272, so one silent
            // frame is encoded (decoded 1920, granule 1272) before the loop stops.
            while ((read = in.readNBytes(pcm, 0, pcm.length)) > 0 || decoded < end) {
                // Zeroing first pads a short last read, or a pass with no input at all, with
                // silence.
                java.util.Arrays.fill(samples, (short) 0);
                ByteBuffer.wrap(pcm, 0, read).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples, 0, read / 2);
                end += read / (2 * channels);
                int length = encoder.encode(samples, 0, frame, packet, 0, packet.length);
                decoded += frame;
                // The granule is capped at end, so the last page marks where the real audio stops
                // rather than the padded frame.
                writer.setGranulePosition(Math.min(decoded, end));
                writer.bufferPacket(new OggPacket(java.util.Arrays.copyOf(packet, length)));
            }
            writer.close();
            ogg.close();
        }
    }

    private byte[] opusTags() {
        // The comment header is the OpusTags magic, then a vendor string, then a count of
        // KEY=value comments, each preceded by its length as a 32-bit little-endian number; with
        // no metadata the count is 0.
        ByteArrayOutputStream tags = new ByteArrayOutputStream();
        List<byte[]> comments = new ArrayList<>();
        if (metadata != null) {
            for (Map.Entry<String, String> tag : metadata.getTags().entrySet()) {
                comments.add((tag.getKey() + "=" + tag.getValue()).getBytes(StandardCharsets.UTF_8));
            }
        }
        byte[] vendor = "float".getBytes(StandardCharsets.UTF_8);
        tags.writeBytes("OpusTags".getBytes(StandardCharsets.US_ASCII));
        tags.writeBytes(littleEndian(vendor.length));
        tags.writeBytes(vendor);
        tags.writeBytes(littleEndian(comments.size()));
        for (byte[] comment : comments) {
            tags.writeBytes(littleEndian(comment.length));
            tags.writeBytes(comment);
        }
        return tags.toByteArray();
    }

    private static byte[] littleEndian(int value) {
        // Example: 5 becomes the bytes 05 00 00 00.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }
}
