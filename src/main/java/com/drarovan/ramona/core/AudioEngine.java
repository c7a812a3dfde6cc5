package com.drarovan.ramona.core;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Stand-in for the native audio engine, which is not part of this tree: it renders offline,
 * writing a generated tone (a 440 Hz sine, 48 kHz, 16-bit stereo WAV) where the engine would write
 * the project's audio. No audio device is used.
 */
public class AudioEngine {
    public static final float SAMPLE_RATE = 48000;

    public void renderOffline(File output, double seconds) throws IOException {
        // Rounded to whole frames: 1.5 seconds gives 72000 frames, and each frame is two 16-bit
        // samples, so 4 bytes.
        int frames = (int) Math.round(seconds * SAMPLE_RATE);
        // Little-endian to match the signed little-endian format below.
        ByteBuffer pcm = ByteBuffer.allocate(frames * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            // Half of full scale puts the peak near 16383, clear of clipping; left and right get
            // the same sample.
            short sample = (short) (0.5 * Short.MAX_VALUE * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE));
            pcm.putShort(sample).putShort(sample);
        }
        AudioFormat format = new AudioFormat(SAMPLE_RATE, 16, 2, true, false);
        // The length is given in frames, not bytes.
        try (AudioInputStream in = new AudioInputStream(new ByteArrayInputStream(pcm.array()), format, frames)) {
            AudioSystem.write(in, AudioFileFormat.Type.WAVE, output);
        }
    }
}
