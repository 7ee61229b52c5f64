package unnamed;

/**
 * The style ids that its callers read, each equal to the R field of the same name.
 */
public final class Styles {
    public static final int BaseDialog = R.style.BaseDialog;
}
