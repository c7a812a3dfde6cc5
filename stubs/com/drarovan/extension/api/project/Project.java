// Stand-in for the maker's extension API, which can't be had: only what this project calls.
package com.drarovan.extension.api.project;

import java.util.ArrayList;
import java.util.List;

/** The host's project that an importer fills: its tempo and tracks. */
public class Project {
    private double tempo = 120;
    private final List<Track> tracks = new ArrayList<>();

    public double getTempo() {
        return tempo;
    }

    public void setTempo(double tempo) {
        this.tempo = tempo;
    }

    public void addTrack(Track track) {
        tracks.add(track);
    }

    public List<Track> getTracks() {
        return tracks;
    }
}
