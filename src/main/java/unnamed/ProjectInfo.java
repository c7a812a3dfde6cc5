package unnamed;

/** What settings need to know of a project: its name. */
public class ProjectInfo {
    private final String name;

    /**
     * The name is kept as given; null is not checked.
     */
    public ProjectInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
