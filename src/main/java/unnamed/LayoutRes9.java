package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes9 {
    public static final int base_dialog_alert = R.layout.base_dialog_alert;
}
