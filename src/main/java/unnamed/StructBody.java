/*
 * Holds a structure's name and, in insertion order, its fields and methods. StructNode reads these
 * lists directly when it declares, lays out and resolves members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The body of a structure: its name, fields (members) and methods. */
public class StructBody {
    private final String name;
    /**
     * Package-visible so StructNode can iterate the fields in declaration order, which decides
     * their offsets.
     */
    final List<MemberNode> members = new ArrayList<>();
    final List<SubprogramNode> methods = new ArrayList<>();

    public StructBody(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addMember(MemberNode member) {
        members.add(member);
    }

    public void addMethod(SubprogramNode method) {
        methods.add(method);
    }

    /**
     * Searches in insertion order, so with duplicate names the first method added wins. Returns
     * null when no method matches.
     */
    SubprogramNode getMethod(String methodName) {
        for (SubprogramNode method : methods) {
            if (method.getName().equals(methodName)) {
                return method;
            }
        }
        return null;
    }
}
