/*
 * Marker interface: a project view model adds nothing to ViewModel.
 */
package unnamed;

public interface ProjectViewModel extends ViewModel {
}
