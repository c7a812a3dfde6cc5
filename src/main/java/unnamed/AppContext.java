package unnamed;

import com.drarovan.ramona.core.RamonaContext;

/** The application's context: the document model's context and the project selection. */
public final class AppContext {
    /**
     * Both are created once when the class loads and are shared by every caller.
     */
    private static final RamonaContext RAMONA_CONTEXT = new RamonaContext();
    private static final ProjectSelection PROJECT_SELECTION = new ProjectSelection();

    private AppContext() {
    }

    public static RamonaContext getRamonaContext() {
        return RAMONA_CONTEXT;
    }

    public static ProjectSelection getProjectSelection() {
        return PROJECT_SELECTION;
    }
}
