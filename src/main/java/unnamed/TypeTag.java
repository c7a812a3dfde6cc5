package unnamed;

/** The DWARF tag of a derived or composite type. */
enum TypeTag {
    PointerType("DW_TAG_pointer_type"), ReferenceType("DW_TAG_reference_type"), ArrayType("DW_TAG_array_type"),
    Enumeration("DW_TAG_enumeration_type"), StructureType("DW_TAG_structure_type"), Member("DW_TAG_member"),
    Typedef("DW_TAG_typedef");

    /**
     * The DWARF tag name, such as DW_TAG_member for Member.
     */
    final String dwarf;

    TypeTag(String dwarf) {
        this.dwarf = dwarf;
    }
}
