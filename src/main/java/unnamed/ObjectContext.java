package unnamed;

/** The context an object is used in. */
public class ObjectContext {
}
