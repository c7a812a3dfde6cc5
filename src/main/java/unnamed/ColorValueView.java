package unnamed;

/** Read access to a colour. */
public interface ColorValueView {
}
