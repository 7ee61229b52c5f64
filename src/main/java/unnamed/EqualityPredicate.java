/*
 * Tests equality by calling equals on the second argument, so a null second argument throws
 * NullPointerException.
 */
package unnamed;

public final class EqualityPredicate implements BiPredicate2 {
    @Override public Object apply(
        Object t1,
        Object t2
    ) throws Exception {
        return t2.equals(t1);
    }
}
