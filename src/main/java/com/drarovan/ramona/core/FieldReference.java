package com.drarovan.ramona.core;

import unnamed.ListField;

/** A list field of one object, as told to list listeners. */
public final class FieldReference {
    private final ModelObject owner;
    private final ListField field;

    /**
     * Pairs an owner with one of its list fields; neither is checked for null.
     */
    public FieldReference(ModelObject owner, ListField field) {
        this.owner = owner;
        this.field = field;
    }

    public ModelObject getOwner() {
        return owner;
    }

    public ListField getField() {
        return field;
    }
}
