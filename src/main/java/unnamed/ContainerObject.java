package unnamed;

/** A container of devices: two ordered lists of children and a position it tells its listeners of. */
public class ContainerObject extends DeviceContainer implements com.drarovan.ramona.core.CompoundObject, ListOwner, EventSource,
        ContainerBase, PositionEventSource {
    private double x;
    private double y;

    @Override
    public ContainerObject getSelf() {
        return this;
    }

    @Override
    public ContainerObjectType getContext() {
        return ContainerObjectType.INSTANCE;
    }

    @Override
    protected void doSetPosition(double xInNodes, double yInDevices) {
        x = xInNodes;
        y = yInDevices;
        firePositionChanged(xInNodes, yInDevices);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /** A container takes no part in value changes. */
    @Override
    public void valueChanged(Object event) {
    }
}
