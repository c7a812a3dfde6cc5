package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The added controllers, in order; one definition may be added several times. */
public class Controllers {
    private final List<ControllerDefinition> controllers = new ArrayList<>();

    public void addController(ControllerDefinition definition) {
        controllers.add(definition);
    }

    /**
     * This counts the added entries with this id, e.g. a definition added twice gives 2.
     */
    public int countInstances(String id) {
        return (int) controllers.stream().filter(c -> c.getId().equals(id)).count();
    }

    public List<ControllerDefinition> getList() {
        // This is the live list, so changes made through it change the counts.
        return controllers;
    }
}
