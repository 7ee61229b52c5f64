package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class BillStrings {
    public static final int bills_delete_dialog_msg = R.string.bills_delete_dialog_msg;
    public static final int cancel = R.string.cancel;
    public static final int ok = R.string.ok;
}
