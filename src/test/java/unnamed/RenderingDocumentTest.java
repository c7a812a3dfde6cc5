/*
 * Tests a rendering task type through its id-keyed accessors, list observers and signals, then
 * rendering settings built from a device and overridden by a key=value document, then a rendering
 * context. The type is the shared INSTANCE and is readied by prepare, link and finish before any
 * query. A single task instance runs through the whole first test, so values written early, such
 * as the 8 on id 4073 and the sub-task list, are still there when the copy is checked at the end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.master.device.RenderDevice;
import com.drarovan.ramona.serial.DocumentReader;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class RenderingDocumentTest {
    private final RenderingTask type = RenderingTask.INSTANCE;

    @Test
    void taskPropertiesListsAndSignalsById() {
        // Runs the type's three set-up stages in this order before any field, instance or id-based
        // call below.
        type.prepare();
        type.link();
        type.finish();
        assertSame(Schema.OBJECT, type.getSuperType());
        assertEquals(11, type.getFields().size());
        assertEquals(RenderingTaskReplicant.class, type.getInstanceClass());

        RenderingTaskReplicant task = (RenderingTaskReplicant) type.instantiate();
        List<Object> progress = new ArrayList<>();
        // The observer records each value reported for id 4077, so the later check shows how many
        // change events were sent.
        type.addDoubleObserver(task, 4077, event -> progress.add(((ValueEvent) event).getValue()));
        type.setDouble(task, 4077, 0.5);
        // Writing the same 0.5 again must not notify a second time, and setDoubleField on 4073
        // must not reach the 4077 observer, so the observer ends with the single value 0.5.
        type.setDouble(task, 4077, 0.5);
        type.setDoubleField(task, 4073, 8);
        assertEquals(List.of(0.5), progress);
        assertEquals(8.0, type.getDouble(task, 4073));
        type.setBooleanField(task, 7096, true);
        assertTrue(type.getBoolean(task, 7096));
        // Id 7096 takes true through setBooleanField, but setBoolean with false on the same id
        // must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> type.setBoolean(task, 7096, false));

        List<String> told = new ArrayList<>();
        type.addListObserver(task, 4072, new ListListener() {
            public void inserted(Object list, int index, int count) { told.add("+" + index); }
            public void removed(Object list, int index, int count) { told.add("-" + index); }
        });
        SubTaskImpl first = new SubTaskImpl();
        // Inserts at index 0 and then 1, and then removes the first element at index 0, so the
        // listener logs "+0", "+1", "-0" and one element is left.
        type.insertListElement(task, 4072, first, 0);
        type.insertListElement(task, 4072, new SubTaskImpl(), 1);
        assertEquals(0, type.indexOfListElement(task, 4072, first));
        type.removeListElement(task, 4072, first, 0, true);
        assertEquals(1, type.getListSize(task, 4072));
        assertEquals(List.of("+0", "+1", "-0"), told);

        // Signal 4342 takes no arguments and must leave the boolean at 4125 true. Signal 7493
        // takes two doubles that come back as the first warp marker {4, 2}. Signal 4343 takes a
        // success flag and a message that end the render as failed.
        type.invokeSignal(task, 4342, List.of());
        assertTrue(type.getBoolean(task, 4125));
        type.invokeSignal(task, 7493, List.of(4.0, 2.0));
        type.invokeSignal(task, 4343, List.of(false, "disk full"));
        assertFalse(task.isCurrentlyRendering());
        assertFalse(task.wasSuccessful());
        assertEquals("disk full", task.getMessage());
        assertArrayEquals(new double[] { 4, 2 }, task.getWarpMarkers().get(0));
        // An id that names no signal must throw rather than be ignored.
        assertThrows(IllegalArgumentException.class, () -> type.invokeSignal(task, 1, List.of()));

        // The copy is a new object that keeps the start beat of 8 written through id 4073 but gets
        // a sub-task list of its own.
        RenderingTaskReplicant copy = task.toTask();
        assertNotSame(task, copy);
        assertEquals(8.0, copy.getStartBeatTime());
        assertNotSame(task.getSubTasks(), copy.getSubTasks());
        assertSame(RenderingTask.INSTANCE, task.getPresetBase());
    }

    @Test
    void settingsFromDeviceAndDocument() throws Exception {
        ExportOptions options = new ExportOptions().set(ExportOptions.Encoder.MP3, ExportSettings.Quality.HIGH);
        ColorValue red = ColorValue.rgb(1, 0, 0);
        // The device supplies the track with its color, the stem name "Stem", the format "wav",
        // the export options and the output folder.
        RenderDevice device = new RenderDevice(new Track("Drums", red), "Stem", "stereo", "wav", options, new File("out"));
        RenderingSettings settings = RenderingSettings.create(device, new ProjectInfo("Song"));
        assertFalse(settings.hasName());
        // The file name joins the project name, " - " and the device name, then adds the format as
        // extension: "Song - Stem.wav" inside "out".
        assertEquals(new File("out", "Song - Stem.wav"), settings.getOutputPath());
        // The color is a separate object from the track's red, with the same components.
        assertNotSame(red, settings.getColor());
        assertEquals(1.0, settings.getColor().getRed());
        assertTrue(settings.isConvertEnabled());
        // MP3 with HIGH quality turns conversion on and sets the MP3 quality, while FLAC stays
        // off.
        assertEquals(ExportSettings.Quality.HIGH, settings.getMp3Quality());
        assertFalse(settings.isFlacEnabled());

        // The document has no color or mp3 key, yet afterwards the color reads red 0 and green 1
        // and MP3 is off, so reading replaces those settings and does not merge with them.
        settings.read(new DocumentReader(new StringReader("name=Mix\nflac=BIT24\nwav=FLOAT32\nnaming=FORMAT_SUFFIX\n")));
        assertTrue(settings.hasName());
        assertEquals(0.0, settings.getColor().getRed());
        assertEquals(1.0, settings.getColor().getGreen());
        assertEquals(ExportSettings.BitDepth.BIT24, settings.getFlacBitDepth());
        assertEquals(ExportSettings.WavFormat.FLOAT32, settings.getWavFormat());
        assertEquals(ExportSettings.NamingOption.FORMAT_SUFFIX, settings.getNamingOption());
        assertFalse(settings.isMp3Enabled());
        // An enum value that names no constant, or a color that can't be parsed, must raise
        // InvalidDocumentException.
        assertThrows(InvalidDocumentException.class, () -> settings.read(new DocumentReader(new StringReader("mp3=LOUD"))));
        assertThrows(InvalidDocumentException.class, () -> settings.read(new DocumentReader(new StringReader("color=red"))));
    }

    @Test
    void contextIsInitialisedAndVerified() {
        assertTrue(RenderingContext.create().verify());
    }
}
