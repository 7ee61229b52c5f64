package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class Strings {
    public static final int about_call_center_num = R.string.about_call_center_num;
    public static final int bills_detail_question_dialog_text = R.string.bills_detail_question_dialog_text;
    public static final int cancel = R.string.cancel;
    public static final int ok = R.string.ok;
}
