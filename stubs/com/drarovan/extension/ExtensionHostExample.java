// Stand-in for the extension host, which can't be had: the host's part in short. The stand-ins of the
// extension API that it calls are the files in the folders below this one.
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
