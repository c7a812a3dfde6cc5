package unnamed;

/** A property shown in the inspector. */
public class InspectorProperty implements com.drarovan.ramona.core.Referenceable {
}
