package unnamed;

/**
 * Root of every type descriptor: a system name, a type token, and the three setup phases
 * prepare, link and finish, which run the descriptor's hooks and record how far it got.
 * The constructor never runs a hook.
 */
public class PresetBase {
    public enum State { CREATED, PREPARED, LINKED, FINISHED }

    private final String systemName;
    private final int typeToken;
    private State state = State.CREATED;

    public PresetBase(String systemName, int typeToken) {
        this.systemName = systemName;
        this.typeToken = typeToken;
    }

    public void prepare() {
        state = State.PREPARED;
    }

    public void link() {
        state = State.LINKED;
    }

    public void finish() {
        state = State.FINISHED;
    }

    public State getState() {
        return state;
    }

    public String getSystemName() {
        return systemName;
    }

    public int getTypeToken() {
        return typeToken;
    }
}
