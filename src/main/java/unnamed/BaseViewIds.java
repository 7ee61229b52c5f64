package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class BaseViewIds {
    public static final int iv_no_data_img = R.id.iv_no_data_img;
    public static final int tv_error_text = R.id.tv_error_text;
    public static final int view_no_data = R.id.view_no_data;
}
