package com.drarovan.ramona.core;

import unnamed.EnumOwner;

/** An enumeration value known to the document by its id and name, and by its enum type's id and name. */
public interface RegisteredEnum extends EnumValue {
    int getValueId();

    String getValueName();

    int getEnumTypeId();

    String getEnumTypeName();

    /**
     * The owner of this enumeration value.
     */
    EnumOwner getOwner();
}
