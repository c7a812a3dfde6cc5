package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The files a project uses, such as samples; a file that is not there is missing. */
public class FileManager {
    private final List<File> files = new ArrayList<>();

    /**
     * The live list: changes made through it change this manager.
     */
    public List<File> getFiles() {
        return files;
    }

    public int getMissingFileCount() {
        // Checks the disk on every call, so the count can change between calls.
        return (int) files.stream().filter(f -> !f.exists()).count();
    }
}
