/*
 * Offers static access only; the private constructor prevents instances.
 */
package unnamed;

/** The behaviours widgets have. */
public final class WidgetBehaviors {
    private WidgetBehaviors() {
    }

    public static WidgetBehavior standard() {
        return WidgetBehavior.STANDARD;
    }
}
