package unnamed;

/** The controllers the user has added. */
public class ControllerSetup {
    /**
     * There is one list for the setup's lifetime, and getControllers returns it rather than a
     * copy.
     */
    private final Controllers controllers = new Controllers();

    public Controllers getControllers() {
        return controllers;
    }
}
