package unnamed;

/**
 * Matches objects equal to the expected value.
 *
 */
public final class EqualsPredicate<T> implements MatchTest<T> {

    public final Object expectValue;

    public EqualsPredicate(Object expectValue) {
        this.expectValue = expectValue;
    }

    @Override
    public boolean test(T t) throws Exception {
        // equals is called on the tested value, so a null t throws. expectValue may be null.
        return t.equals(expectValue);
    }
}
