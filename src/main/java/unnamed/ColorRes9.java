package unnamed;

/**
 * The colour ids that its callers read, each equal to the R field of the same name.
 */
public final class ColorRes9 {
    public static final int bill_amount_add_color = R.color.bill_amount_add_color;
    public static final int common_blue = R.color.common_blue;
    public static final int common_divider_color = R.color.common_divider_color;
    public static final int common_status_bar_white_color = R.color.common_status_bar_white_color;
    public static final int main_ff5555 = R.color.main_ff5555;
    public static final int status_failed_color = R.color.status_failed_color;
    public static final int status_progress_color = R.color.status_progress_color;
    public static final int status_success_color = R.color.status_success_color;
}
