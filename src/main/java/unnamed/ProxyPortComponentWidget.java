package unnamed;

/** The panel widget of a proxy-port component: the component it shows. */
public class ProxyPortComponentWidget extends AbstractWidgetBase {
    /**
     * One shared instance; getDefault returns this same widget every time.
     */
    private static final ProxyPortComponentWidget DEFAULT = new ProxyPortComponentWidget();

    public static ProxyPortComponentWidget getDefault() {
        return DEFAULT;
    }
}
