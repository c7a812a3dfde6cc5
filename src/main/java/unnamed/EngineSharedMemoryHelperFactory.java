package unnamed;

/** The type of the "engine_shared_memory_helper" objects a rendering task holds. */
public class EngineSharedMemoryHelperFactory extends PresetBase {
    /**
     * The single instance; its name and id are handed to PresetBase.
     */
    public static final EngineSharedMemoryHelperFactory INSTANCE = new EngineSharedMemoryHelperFactory();

    private EngineSharedMemoryHelperFactory() {
        super("engine_shared_memory_helper", 0);
    }
}
