/*
 * Defines two grouping choices, each reporting its own numeric id and text name under one shared
 * enum type id and type name, plus an owner reference attached after construction.
 */
package unnamed;

import com.drarovan.ramona.core.RegisteredEnum;

public enum GroupingMode implements RegisteredEnum {
    TRACK(0, "track"),
    PITCH(1, "pitch");
    private final int code;
    private final String label;
    private EnumOwner owner;

    GroupingMode(final int code, final String label) {
        // Asserts only check this when assertions are enabled.
        assert label != null;
        assert label.isEmpty() == false;
        this.code = code;
        this.label = label;
    }

    @Override
    public int getValueId() {
        return code;
    }

    @Override
    public String getValueName() {
        return label;
    }

    @Override
    public int getEnumTypeId() {
        return 959;
    }

    @Override
    public String getEnumTypeName() {
        return "float_core.note_pattern_grouping";
    }

    @Override
    public EnumOwner getOwner() {
        // Returns null until setOwner has been called.
        return owner;
    }

    // May be assigned only once.
    public void setOwner(final EnumOwner owner) {
        assert owner != null;
        assert this.owner == null;
        this.owner = owner;
    }
}
