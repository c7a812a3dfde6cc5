// Stand-in for the maker's extension API, which can't be had: only what this project calls.
package com.drarovan.extension.api.project;

/** Creates the objects an importer adds to the host's project. */
public class Factory {
    public Track createTrack(Track.Type type, String name) {
        return new Track(type, name);
    }
}
