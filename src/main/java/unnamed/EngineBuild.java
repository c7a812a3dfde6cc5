package unnamed;

/** The kind of engine build the program loads. */
public enum EngineBuild {
    RELEASE;

    /**
     * Always RELEASE, the only constant; it is part of the library file name.
     */
    public static EngineBuild current() {
        return RELEASE;
    }
}
