/*
 * Interface that extends ViewExtension without adding any members.
 */
package unnamed;

public interface ViewHook extends ViewExtension {
}
