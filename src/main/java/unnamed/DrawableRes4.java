package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableRes4 {
    public static final int cashier_ic_add_bank = R.drawable.cashier_ic_add_bank;
    public static final int cashier_no_card = R.drawable.cashier_no_card;
}
