package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    private static long finished(List<? extends PresetBase> types) {
        return types.stream().filter(t -> t.getState() == PresetBase.State.FINISHED).count();
    }

    @Test
    void coreModuleRegistersItsTypesOnce() {
        ModuleRegistry registry = new ModuleRegistry();
        FloatCore.register(registry);
        DocumentModule core = registry.find("float_core");
        assertEquals(List.of("float_core_enums", "float_core"),
                registry.getModules().stream().map(DocumentModule::getModuleName).toList());
        assertEquals(1003, core.getTypes().size());
        assertSame(Blc.blD, core.getTypes().get(0));
        assertSame(com.drarovan.flt.document.core.master.device.baS.eJq, core.getTypes().get(1002));
        assertEquals(883, finished(core.getTypes()));
        assertEquals(PresetBase.State.CREATED, com.drarovan.flt.document.core.master.device.baS.eJq.getState());
        assertSame(registry.find("float_core_enums"), core.getEnumModule());
        FloatCore.register(registry);
        assertEquals(2, registry.getModules().size());
    }

    @Test
    void libraryRegistersMetadataFirstAndOnce() {
        LibraryRegistry registry = new LibraryRegistry();
        FloatLibrary.register(registry);
        Library metadata = registry.getLibraries().get(0);
        Library library = registry.findLibrary("float_library");
        assertEquals("metadata", metadata.getLibraryName());
        assertEquals(List.of(metadata), library.getDependencies());
        assertEquals(166, library.getModules().size());
        assertSame(hFw.dZy, library.getModules().get(0));
        assertEquals(164, finished(library.getModules()));
        assertEquals(PresetBase.State.CREATED, BuZ.eJq.getState());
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
        Logger logger = Logger.getLogger("float_core");
        logger.addHandler(handler);
        try {
            assertTrue(FloatCore.checkCodeGen(true));
            assertTrue(records.isEmpty());
            assertFalse(FloatCore.checkCodeGen(false));
            assertEquals(1, records.size());
            assertTrue(records.get(0).getMessage().contains("ramona-code-gen [MAJOR]"));
        } finally {
            logger.removeHandler(handler);
        }
    }
}
