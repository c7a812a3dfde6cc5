// Stand-in for the maker's extension API, which can't be had: only what this project calls.
package com.drarovan.extension.importer;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import java.io.File;
import java.io.IOException;

/** Reads a project file into the host's project. */
public interface ProjectFileImporter {
    void importProject(File file, Factory factory, Project project) throws IOException;
}
