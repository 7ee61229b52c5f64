package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class StringRes {
    public static final int bills_detail_withdrawal_failed = R.string.bills_detail_withdrawal_failed;
    public static final int bills_wallet_withdrawal_to_success = R.string.bills_wallet_withdrawal_to_success;
    public static final int mart_has_ended = R.string.mart_has_ended;
}
