package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class CashierStringIds {
    public static final int cashier_pwd_free_open_failure = R.string.cashier_pwd_free_open_failure;
    public static final int cashier_pwd_free_open_success = R.string.cashier_pwd_free_open_success;
}
