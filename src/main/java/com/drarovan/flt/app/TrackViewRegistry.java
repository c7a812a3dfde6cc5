package com.drarovan.flt.app;

import java.util.IdentityHashMap;
import java.util.Map;
import unnamed.Track;
import unnamed.TrackView;

/** The view of each track that has one. */
public final class TrackViewRegistry {
    private static final TrackViewRegistry INSTANCE = new TrackViewRegistry();

    /**
     * Keys compare by identity, so only the same track object finds its view.
     */
    private final Map<Track, TrackView> views = new IdentityHashMap<>();

    public static TrackViewRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any view already registered for the same track object.
     */
    public void register(Track track, TrackView view) {
        views.put(track, view);
    }

    /** The view of the track, or null. */
    public TrackView getTrackView(Track track) {
        return views.get(track);
    }
}
