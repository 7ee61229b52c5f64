/*
 * Wraps a name string; the boolean constructor argument is discarded.
 */
package unnamed;

public final class NamedValue
{
    public final String val;

    public NamedValue(String name, boolean mixed) {
        this.val = name;
    }
}
