package unnamed;

/** The type of the "sub_task" objects a rendering task holds. */
public class SubTaskFactory extends PresetBase {
    /**
     * The single shared instance; the private constructor stops any other being made.
     */
    public static final SubTaskFactory INSTANCE = new SubTaskFactory();

    private SubTaskFactory() {
        super("sub_task", 0);
    }
}
