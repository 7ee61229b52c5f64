package unnamed;

/**
 * The style ids that its callers read, each equal to the R field of the same name.
 */
public final class StyleRes5 {
    public static final int BarCodeDialogStyle = R.style.BarCodeDialogStyle;
    public static final int BaseDialog = R.style.BaseDialog;
    public static final int BaseDialog_Transparent = R.style.BaseDialog_Transparent;
    public static final int CommonHorizontalDialogShow = R.style.CommonHorizontalDialogShow;
    public static final int CommonVerticalDialogShow = R.style.CommonVerticalDialogShow;
    public static final int DatePickerDialogStyle = R.style.DatePickerDialogStyle;
}
