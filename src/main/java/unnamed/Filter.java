/*
 * Base for filters linked through a parent; each applies itself to a bit buffer with a key, and
 * EMPTY is a shared filter with no parent.
 */
package unnamed;

public abstract class Filter {

    public static final Filter EMPTY = new SimpleFilter(null, 0, 0);

    public final Filter parent;

    public Filter(Filter parent) {
        this.parent = parent;
    }

    public abstract void apply(BitBuffer array, byte[] key);
}
