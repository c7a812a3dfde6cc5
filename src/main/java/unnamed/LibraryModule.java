package unnamed;

/** A module of a library: its three setup phases IQM, sHz and PWL are the descriptor's prepare, link and finish. */
public class LibraryModule extends PresetBase {
    public LibraryModule(String systemName, int typeToken) {
        super(systemName, typeToken);
    }

    /**
     * Each phase only forwards, and the caller decides the order of the three.
     */
    public void IQM() {
        prepare();
    }

    public void sHz() {
        link();
    }

    public void PWL() {
        finish();
    }
}
