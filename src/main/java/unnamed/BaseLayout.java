package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class BaseLayout {
    public static final int base_dialog_edit_text = R.layout.base_dialog_edit_text;
}
