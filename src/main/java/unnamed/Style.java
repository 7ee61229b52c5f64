package unnamed;

/**
 * The style ids that its callers read, each equal to the R field of the same name.
 */
public final class Style {
    public static final int BaseDialog_Alert = R.style.BaseDialog_Alert;
}
