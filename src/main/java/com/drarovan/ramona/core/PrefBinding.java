/*
 * Adapts a node's string preference to ValueHolder: each overridden read, write and listener call
 * goes to the property's owning type, keyed by the node and the property id. The value given to
 * super is not used by these methods.
 */
package com.drarovan.ramona.core;

import unnamed.StringProperty;
import unnamed.ValueHolder;
import unnamed.ValueListener;
import unnamed.WidgetBase;

/** A string preference of a node, read, written and observed by id through the node's type. */
public class PrefBinding extends ValueHolder {
    private final ObjectNode node;
    private final StringProperty pref;

    public PrefBinding(ObjectNode node, StringProperty pref) {
        super(null);
        this.node = node;
        this.pref = pref;
    }

    private WidgetBase type() {
        return (WidgetBase) pref.getOwner();
    }

    @Override
    public Object getValue() {
        return type().getStringValue(node, pref.getId());
    }

    @Override
    public void setValue(Object value) {
        // The cast means a non-null value that is not a String fails with ClassCastException.
        type().setStringValue(node, pref.getId(), (String) value);
    }

    @Override
    public void addListener(ValueListener listener) {
        type().addListener(node, pref.getId(), listener);
    }

    @Override
    public void removeListener(ValueListener listener) {
        type().removeListener(node, pref.getId(), listener);
    }
}
