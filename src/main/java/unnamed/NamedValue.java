/*
 * Pairs a name with an Expression value, both final and set only through the package-private
 * constructor.
 */
package unnamed;

public class NamedValue {
    private final String name;
    private final Expression value;

    NamedValue(String name, Expression value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public Expression getValue() {
        return this.value;
    }
}
