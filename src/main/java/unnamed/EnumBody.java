/*
 * Constants are copied on construction, so later changes to the caller's list do not show;
 * List.copyOf rejects a null list or null elements.
 */
package unnamed;

import java.util.List;

/** The named values of an enumeration. */
public class EnumBody {
    private final List<EnumConstant> constants;

    public EnumBody(List<EnumConstant> constants) {
        this.constants = List.copyOf(constants);
    }

    public List<EnumConstant> getConstants() {
        return constants;
    }
}
