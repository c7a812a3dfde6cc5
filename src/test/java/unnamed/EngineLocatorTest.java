/*
 * Checks how the engine locator picks a native library from os.arch and the float.engine.dir
 * property, with both set for each case and then restored. It also checks that the default sample
 * reader returns empty arrays.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EngineLocatorTest {
    /**
     * The finally block restores os.arch and always clears float.engine.dir, so a failing
     * assertion cannot carry the settings into other tests.
     */
    private static void withProperties(String arch, String dir, Runnable body) {
        String oldArch = System.getProperty("os.arch");
        System.setProperty("os.arch", arch);
        if (dir != null) {
            System.setProperty("float.engine.dir", dir);
        }
        try {
            body.run();
        } finally {
            System.setProperty("os.arch", oldArch);
            System.clearProperty("float.engine.dir");
        }
    }

    @Test
    void findsTheLibraryOfThisCpusVariant(@TempDir Path dir) throws Exception {
        // The name comes from System.mapLibraryName, so it uses the platform's library prefix and
        // suffix.
        File neon = Files.createFile(dir.resolve(System.mapLibraryName("engine-arm64-neon-release"))).toFile();
        withProperties("aarch64", dir.toString(), () -> {
            CpuEngineLocator locator = CpuEngineLocator.create();
            assertEquals(neon, locator.getLibraryFile());
            assertEquals(neon.getName(), locator.getEngineName());
        });
        // For amd64 with only the arm64 file present, the library name is empty. Without a
        // directory there is no file, and an unknown arch makes create throw
        // IllegalStateException.
        withProperties("amd64", dir.toString(), () -> assertEquals("", CpuEngineLocator.create().getLibraryName()));
        withProperties("aarch64", null, () -> assertNull(CpuEngineLocator.create().getLibraryFile()));
        withProperties("riscv64", null, () -> assertThrows(IllegalStateException.class, CpuEngineLocator::create));
    }

    @Test
    void defaultSampleReaderHasNoSamples() {
        try (SampleDataReader reader = SampleDataReader.DEFAULT) {
            assertEquals(0, reader.readBytes(4).length);
            assertEquals(0, reader.readShorts(4).length);
            assertEquals(0, reader.readFloats(4).length);
        }
    }
}
