/*
 * Abstract comparison object: subclasses define equality, matching a target in a context, and
 * resolving a context to a target.
 */
package unnamed;

public abstract class AbstractComparator extends ComparableObjectBase implements ComparableObject {
  protected AbstractComparator() {
  }

  protected final void refreshAll() {
    refresh();
  }

  @Override
  public abstract boolean equals(Object other);


  public abstract boolean matches(MatchContext context, MatchTarget target);

  public abstract MatchTarget resolve(MatchContext context, boolean flag);

  /**
   * Returns null, meaning no fallback, unless a subclass overrides it.
   */
  public MatchFallback getFallback() {
    return null;
  }
}
