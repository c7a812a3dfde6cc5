/*
 * Marks a job observer as one for bounces, adding no members.
 */
package unnamed;

public interface BounceObserver extends JobObserver {
}
