// Stand-in for the maker's extension API, which can't be had: only what this project calls.
package com.drarovan.extension;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.Track;
import java.io.File;
import unnamed.AbletonLiveSetImporter;

/** The host's part, in short: imports the Live Set named by the first argument and prints what it read. */
public final class ExtensionHostExample {
    public static void main(String[] args) throws Exception {
        Project project = new Project();
        AbletonLiveSetImporter.getInstance().importProject(new File(args[0]), new Factory(), project);
        System.out.println("tempo " + project.getTempo());
        for (Track track : project.getTracks()) {
            System.out.println(track.getType() + " " + track.getName());
        }
    }
}
