/*
 * Immutable holder for one string, kept in the name field.
 */
package unnamed;

public class NamedValue2 {
    public final String name;

    public NamedValue2(String value) {
        this.name = value;
    }
}
