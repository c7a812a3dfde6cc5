/*
 * Holds a source file's name, directory and checksum and writes them as one DIFile metadata line.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** A source file: its name, directory and checksum (DIFile). */
final class MetadataFile extends MetadataNode {
    private final String name;
    private final String directory;
    private final ChecksumKind checksumKind;
    private final String checksum;

    MetadataFile(int id, String name, String directory, ChecksumKind checksumKind, String checksum) {
        super(id);
        this.name = name;
        this.directory = directory;
        this.checksumKind = checksumKind;
        this.checksum = checksum;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // The checksum kind and value are written only for MD5; for any other kind both become
        // null and their keys are dropped, leaving just filename and directory.
        writeNode(output, "DIFile", false, "filename", quoted(name), "directory", quoted(directory),
                "checksumkind", checksumKind == ChecksumKind.MD5 ? "CSK_MD5" : null,
                "checksum", checksumKind == ChecksumKind.MD5 ? quoted(checksum) : null);
    }
}
