/*
 * Marker interface: a parameter group is a ParameterContainer with no added members.
 */
package unnamed;

public interface ParameterGroup extends ParameterContainer {
}
