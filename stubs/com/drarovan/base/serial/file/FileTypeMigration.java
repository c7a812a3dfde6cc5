// Stand-in for the maker's base library (com.drarovan.base.serial), which can't be had: only what this project calls.
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassId;
import java.util.ArrayList;
import java.util.List;

/** A migration of stored files of the given classes to a format version: it adds the class ids the version needs. */
public abstract class FileTypeMigration {
    /** A list of class ids. */
    public static class ClassIdList extends ArrayList<ClassId> {
    }

    private final long version;
    private final List<ClassId> sources;

    protected FileTypeMigration(long version, ClassId[] sources) {
        this.version = version;
        this.sources = List.of(sources);
    }

    public long getVersion() {
        return version;
    }

    public List<ClassId> getSources() {
        return sources;
    }

    protected abstract void migrate(ClassIdList source, ClassIdList target);
}
