package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class IdRes7 {
    public static final int btn_negative = R.id.btn_negative;
    public static final int btn_neutral = R.id.btn_neutral;
    public static final int btn_positive = R.id.btn_positive;
    public static final int divider = R.id.divider;
    public static final int fl_content = R.id.fl_content;
    public static final int ll_button = R.id.ll_button;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_title = R.id.tv_title;
}
