/*
 * Feeds small .als set documents to the importer, both gzip-compressed and as plain XML, and
 * compares the project's tempo and its tracks' types and names. Further cases cover a tempo
 * element without a value, files that are not sets or are cut short, and the importer's
 * description of itself.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LiveSetImportTest {
    /**
     * The set has one MIDI, one audio and one return track, and only the MIDI track has a user
     * name. The other two must fall back to their effective names, and the master tempo is 98.5.
     */
    private static final String SET = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Ableton MajorVersion=\"5\"><LiveSet><Tracks>"
            + "<MidiTrack Id=\"1\"><Name><EffectiveName Value=\"1-MIDI\"/><UserName Value=\"Bass\"/></Name>"
            + "<DeviceChain><Devices><Eq8><UserName Value=\"device\"/></Eq8></Devices></DeviceChain></MidiTrack>"
            + "<AudioTrack Id=\"2\"><Name><EffectiveName Value=\"2-Audio\"/><UserName Value=\"\"/></Name></AudioTrack>"
            + "<ReturnTrack Id=\"3\"><Name><EffectiveName Value=\"A-Reverb\"/><UserName Value=\"\"/></Name></ReturnTrack>"
            + "</Tracks><MasterTrack><DeviceChain><Mixer><Tempo><LomId Value=\"0\"/><Manual Value=\"98.5\"/></Tempo>"
            + "</Mixer></DeviceChain></MasterTrack></LiveSet></Ableton>";

    private static Project importFile(File file) throws IOException {
        Project project = new Project();
        AbletonLiveSetImporter.getInstance().importProject(file, new Factory(), project);
        return project;
    }

    private static String describe(Project project) {
        // Renders the tempo, a space, then type:name for each track, joined by commas.
        return project.getTempo() + " " + String.join(",", project.getTracks().stream().map(t -> t.getType() + ":" + t.getName()).toList());
    }

    @Test
    void importsGzipAndPlainLiveSets(@TempDir Path dir) throws Exception {
        Path gz = dir.resolve("set.als");
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(gz))) {
            out.write(SET.getBytes(StandardCharsets.UTF_8));
        }
        // The same XML is written uncompressed under the same extension, so the importer must tell
        // the two apart by their content.
        Path xml = Files.writeString(dir.resolve("plain.als"), SET);
        String expected = "98.5 MIDI:Bass,AUDIO:2-Audio,RETURN:A-Reverb";
        assertEquals(expected, describe(importFile(gz.toFile())));
        assertEquals(expected, describe(importFile(xml.toFile())));
    }

    @Test
    void readsTheTempoOnlyFromATempoElement(@TempDir Path dir) throws Exception {
        // The Tempo element has no Manual child, and the only Manual value sits under Volume. That
        // value must not be used, which leaves the default of 120.
        File stray = Files.writeString(dir.resolve("stray.als"), "<?xml version=\"1.0\"?><Ableton><LiveSet><MasterTrack><Mixer><Tempo><LomId Value=\"0\"/>"
                + "</Tempo><Volume><Manual Value=\"0.5\"/></Volume></Mixer></MasterTrack></LiveSet></Ableton>").toFile();
        assertEquals(120, importFile(stray).getTempo());
    }

    @Test
    void refusesWhatIsNoLiveSet(@TempDir Path dir) throws Exception {
        // Eight bytes that are neither gzip nor XML give the message about older sets. A document
        // with the wrong root and the bare two-byte gzip header both fail with a cause attached.
        File old = Files.write(dir.resolve("old.als"), new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }).toFile();
        assertEquals("Can only open files saved in Live 8.1 or newer", assertThrows(IOException.class, () -> importFile(old)).getMessage());
        File other = Files.writeString(dir.resolve("other.als"), "<?xml version=\"1.0\"?><Other/>").toFile();
        assertNotNull(assertThrows(IOException.class, () -> importFile(other)).getCause());
        File cut = Files.write(dir.resolve("cut.als"), new byte[] { 0x1f, (byte) 0x8b }).toFile();
        assertNotNull(assertThrows(IOException.class, () -> importFile(cut)).getCause());
    }

    @Test
    void describesTheExtension() {
        AbletonLiveSetImporter importer = AbletonLiveSetImporter.getInstance();
        // The importer must report the als extension, its display name and API version 11.
        assertArrayEquals(new String[] { "als" }, importer.getSupportedFileExtensions());
        assertEquals("Ableton Live Set", importer.getName());
        assertEquals(11, importer.getRequiredAPIVersion());
    }
}
