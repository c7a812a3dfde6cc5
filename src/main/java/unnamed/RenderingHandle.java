/*
 * Marks rendering handles as Replicants without adding any members.
 */
package unnamed;

import com.drarovan.ramona.core.Replicant;

public interface RenderingHandle extends Replicant {
}
