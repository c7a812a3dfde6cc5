/*
 * Starts the application headless through main and inspects the module and library registries it
 * fills. It checks their order and counts, that every registered entry is FINISHED, and that
 * registering again adds nothing. A last case captures log records and checks that a failed code
 * generation check returns false and logs one MAJOR record.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    /** The program's start: headless, it registers the library and module and shows nothing. */
    private static Application started() throws Exception {
        Application.main(new String[0]);
        return Application.getInstance();
    }

    /** The given number of entries went through all three phases; the others through none. */
    private static void assertPhased(int phased, List<? extends PresetBase> types) {
        // Counts both states, so every entry must be either FINISHED or CREATED, with none left in
        // between.
        assertEquals(phased, types.stream().filter(t -> t.getState() == PresetBase.State.FINISHED).count());
        assertEquals(types.size() - phased, types.stream().filter(t -> t.getState() == PresetBase.State.CREATED).count());
    }

    @Test
    void coreModuleRegistersItsTypesOnce() throws Exception {
        ModuleRegistry registry = started().getModuleRegistry();
        DocumentModule core = registry.find("float_core");
        // The enum module comes before the core module.
        assertEquals(List.of("float_core_enums", "float_core"),
                registry.getModules().stream().map(DocumentModule::getModuleName).toList());
        // The core module holds 1003 types, from Blc.blD first to baS.eJq last.
        assertEquals(1003, core.getTypes().size());
        assertSame(Blc.blD, core.getTypes().get(0));
        assertSame(com.drarovan.flt.document.core.master.device.baS.eJq, core.getTypes().get(1002));
        assertPhased(1003, core.getTypes());
        assertEquals(PresetBase.State.FINISHED, com.drarovan.flt.document.core.master.device.baS.eJq.getState());
        PresetBase unlinked = new PresetBase("unlinked", 1);
        unlinked.prepare();
        // finish does not advance a type that skipped link, so it stays at PREPARED.
        unlinked.finish();
        assertEquals(PresetBase.State.PREPARED, unlinked.getState());
        assertSame(registry.find("float_core_enums"), core.getEnumModule());
        // Registering again leaves the registry at two modules.
        FloatCore.register(registry);
        assertEquals(2, registry.getModules().size());
    }

    @Test
    void libraryRegistersMetadataFirstAndOnce() throws Exception {
        LibraryRegistry registry = started().getLibraryRegistry();
        Library metadata = registry.getLibraries().get(0);
        Library library = registry.findLibrary("float_library");
        assertEquals("metadata", metadata.getLibraryName());
        // metadata is the first library and the only dependency of float_library, which holds 166
        // modules.
        assertEquals(List.of(metadata), library.getDependencies());
        assertEquals(166, library.getModules().size());
        assertSame(hFw.dZy, library.getModules().get(0));
        assertPhased(166, library.getModules());
        assertEquals(PresetBase.State.FINISHED, BuZ.eJq.getState());
        FloatLibrary.register(registry);
        assertEquals(2, registry.getLibraries().size());
    }

    @Test
    void failedCheckIsReportedAsMajor() {
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { records.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // The handler is removed in finally so it collects no records for later tests.
        Logger logger = Logger.getLogger("float_core");
        logger.addHandler(handler);
        try {
            assertTrue(FloatCore.checkCodeGen(true));
            assertTrue(records.isEmpty());
            // true passes without logging, while false returns false and logs exactly one record.
            assertFalse(FloatCore.checkCodeGen(false));
            assertEquals(1, records.size());
            assertTrue(records.get(0).getMessage().contains("ramona-code-gen [MAJOR]"));
        } finally {
            logger.removeHandler(handler);
        }
    }
}
