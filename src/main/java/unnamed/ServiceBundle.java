/*
 * Copies three navigator references from a Builder into public fields. The Builder has no setters,
 * so callers assign its fields directly before construction.
 */
package unnamed;

public class ServiceBundle {
    public BillsNavigatorA primary;
    public BillsNavigatorB secondary;
    public BillsNavigatorC tertiary;

    public ServiceBundle(Builder builder) {
        primary = builder.primary;
        secondary = builder.secondary;
        tertiary = builder.tertiary;
    }

    public static final class Builder {
        public BillsNavigatorA primary;
        public BillsNavigatorB secondary;
        public BillsNavigatorC tertiary;

    }
}
