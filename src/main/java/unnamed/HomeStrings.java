package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class HomeStrings {
    public static final int home_mart_price = R.string.home_mart_price;
}
