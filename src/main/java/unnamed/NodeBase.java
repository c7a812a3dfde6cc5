package unnamed;

/** A node whose parameters a property type reaches by id. */
public abstract class NodeBase {
}
