/*
 * Holds a module's properties, and each field that has a setter keeps its own observer list. Every
 * setter captures the old value, stores the new one and then fires that field's observers with
 * both values. The view-typed setters cast to the value types and delegate. The container has
 * neither a setter nor observers here.
 */
package unnamed;

/** The properties of a module: its label, name, container, accent colour and active flag. */
public class ModulePropertiesObject extends PropertiesObject {
    /**
     * These fields are package-private, so direct assignment from the package skips the observers.
     */
    String label;
    String name;
    ModuleContainer container;
    ColorValue accentColor;
    BooleanValue active;
    private final FieldObservers labelObservers = new FieldObservers();
    private final FieldObservers nameObservers = new FieldObservers();
    private final FieldObservers accentColorObservers = new FieldObservers();
    private final FieldObservers activeObservers = new FieldObservers();

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public ModuleContainer getContainer() {
        return container;
    }

    public ColorValue getAccentColor() {
        return accentColor;
    }

    public BooleanValue getActive() {
        return active;
    }

    public void setLabel(String label) {
        // The old value is captured before the store so observers receive both values, and they
        // fire after the store so a getter called from an observer sees the new value; they fire
        // even when the value is unchanged.
        String old = this.label;
        this.label = label;
        labelObservers.fire(old, label);
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name;
        nameObservers.fire(old, name);
    }

    public void rename(String name) {
        // Renaming goes through setName, so name observers fire.
        setName(name);
    }

    public void setAccentColor(ColorValueView accentColor) {
        // A ColorValueView that is not a ColorValue throws ClassCastException here.
        setAccentColorValue((ColorValue) accentColor);
    }

    public void setAccentColorValue(ColorValue accentColor) {
        ColorValue old = this.accentColor;
        this.accentColor = accentColor;
        accentColorObservers.fire(old, accentColor);
    }

    public void setActive(BooleanValueView active) {
        // A BooleanValueView that is not a BooleanValue throws ClassCastException here.
        setActiveValue((BooleanValue) active);
    }

    public void setActiveValue(BooleanValue active) {
        BooleanValue old = this.active;
        this.active = active;
        activeObservers.fire(old, active);
    }

    public void addLabelObserver(FieldObserver observer) {
        // Each add and remove pair touches only its own field's list, so an observer hears changes
        // to that field alone.
        labelObservers.add(observer);
    }

    public void removeLabelObserver(FieldObserver observer) {
        labelObservers.remove(observer);
    }

    public void addNameObserver(FieldObserver observer) {
        nameObservers.add(observer);
    }

    public void removeNameObserver(FieldObserver observer) {
        nameObservers.remove(observer);
    }

    public void addAccentColorObserver(FieldObserver observer) {
        accentColorObservers.add(observer);
    }

    public void removeAccentColorObserver(FieldObserver observer) {
        accentColorObservers.remove(observer);
    }

    public void addActiveObserver(FieldObserver observer) {
        activeObservers.add(observer);
    }

    public void removeActiveObserver(FieldObserver observer) {
        activeObservers.remove(observer);
    }
}
