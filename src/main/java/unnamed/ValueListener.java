/*
 * Marker type that only extends CompoundObject and adds no members.
 */
package unnamed;

public interface ValueListener extends com.drarovan.ramona.core.CompoundObject
{
}
