package com.drarovan.ramona.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the audio engine's host side, which is not part of this tree: one engine thread
 * that runs the asynchronous calls in order, the lock of the audio engine, and an offline audio
 * engine.
 */
public class Engine {
    /**
     * A single daemon thread runs the tasks in the order they were given and does not keep the JVM
     * running at exit.
     */
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "engine");
        t.setDaemon(true);
        return t;
    });
    private final ReentrantLock lock = new ReentrantLock();
    private final AudioEngine audioEngine = new AudioEngine();

    public AudioEngine getAudioEngine() {
        return audioEngine;
    }

    public void asyncExec(Runnable runnable) {
        thread.execute(runnable);
    }

    /**
     * Every call takes the same reentrant lock, whatever engine is passed; each lock needs a
     * matching unlock.
     */
    public void lock(AudioEngine engine) {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }
}
