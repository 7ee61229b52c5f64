package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class ModuleId {
    public static final int tv_month_dialog_item_num = R.id.tv_month_dialog_item_num;
    public static final int tv_month_dialog_item_text = R.id.tv_month_dialog_item_text;
}
