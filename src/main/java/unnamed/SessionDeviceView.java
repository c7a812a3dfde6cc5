/*
 * Model object type with no members beyond ModelObject.
 */
package unnamed;

public interface SessionDeviceView extends com.drarovan.ramona.core.ModelObject {
}
