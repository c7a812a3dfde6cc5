// Stand-in for the maker's extension API, which can't be had: only what this project calls.
package com.drarovan.extension.importer;

import java.util.UUID;

/** Describes an extension that imports files of the given extensions. */
public abstract class FileImporterExtensionDefinition {
    public FileImporterExtensionDefinition() {
    }

    public abstract String[] getSupportedFileExtensions();

    public abstract String getName();

    public abstract String getAuthor();

    public abstract String getVersion();

    public abstract UUID getId();

    public abstract int getRequiredAPIVersion();
}
