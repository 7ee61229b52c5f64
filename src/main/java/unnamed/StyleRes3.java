package unnamed;

/**
 * The style ids that its callers read, each equal to the R field of the same name.
 */
public final class StyleRes3 {
    public static final int BaseDialog = R.style.BaseDialog;
    public static final int BaseDialog_Alert = R.style.BaseDialog_Alert;
}
