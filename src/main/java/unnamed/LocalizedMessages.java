package unnamed;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Message texts by class and key: the pattern "SimpleName.key" in the "messages" bundle of the
 * class's package, filled with the arguments.
 */
public final class LocalizedMessages {
    private LocalizedMessages() {
    }

    /**
     * Looks up the pattern "SimpleName.key" in the owner's package bundle, e.g. owner a.b.Foo with
     * key x gives bundle a.b.messages, key Foo.x.
     */
    public static String format(Class owner, String key, Object[] arguments) {
        // Throws MissingResourceException when the bundle or key is absent.
        ResourceBundle bundle = ResourceBundle.getBundle(owner.getPackageName() + ".messages");
        return MessageFormat.format(bundle.getString(owner.getSimpleName() + "." + key), arguments);
    }
}
