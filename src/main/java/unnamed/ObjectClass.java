/*
 * Maps the PresetBase phase hooks onto model-class names: setUp calls initSuperClass,
 * collectProperties calls collectFields and register calls initialize. A subclass therefore
 * overrides only these three names. The tag name is simply the system name.
 */
package unnamed;

import java.util.List;

/**
 * Base of model classes stored under a tag: prepare runs initSuperClass, link collectFields, finish
 * initialize.
 */
public abstract class ObjectClass extends PresetBase {
    protected ObjectClass(String name, int id) {
        super(name, id);
    }

    @Override
    public void setUp() {
        initSuperClass();
    }

    @Override
    protected void collectProperties(List fields) {
        collectFields(fields);
    }

    @Override
    public void register() {
        initialize();
    }

    public void initSuperClass() {
    }

    protected void collectFields(List fields) {
    }

    public void initialize() {
    }

    protected void addField(Object field, List fields) {
        addProperty(field, fields);
    }

    public String getTagName() {
        return getSystemName();
    }
}
