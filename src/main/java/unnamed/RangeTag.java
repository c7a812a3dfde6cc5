package unnamed;

/** The DWARF encoding of a basic type. */
enum RangeTag {
    Boolean("DW_ATE_boolean"), Signed("DW_ATE_signed"), Unsigned("DW_ATE_unsigned"), Float("DW_ATE_float");

    /**
     * The DWARF name written out for this encoding.
     */
    final String dwarf;

    RangeTag(String dwarf) {
        this.dwarf = dwarf;
    }
}
