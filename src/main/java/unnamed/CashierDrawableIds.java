package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class CashierDrawableIds {
    public static final int cashier_non_pwd_open_failure = R.drawable.cashier_non_pwd_open_failure;
    public static final int cashier_non_pwd_open_success = R.drawable.cashier_non_pwd_open_success;
}
