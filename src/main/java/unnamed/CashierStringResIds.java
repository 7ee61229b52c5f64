package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class CashierStringResIds {
    public static final int cashier_currency_amount_id = R.string.cashier_currency_amount_id;
    public static final int cashier_currency_amount_th = R.string.cashier_currency_amount_th;
}
