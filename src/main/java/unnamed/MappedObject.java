package unnamed;

/** A model object that a launcher mapping can target. */
public interface MappedObject {
    /**
     * The launcher mapping that targets this object.
     */
    LaunchMapping getMapping();
}
