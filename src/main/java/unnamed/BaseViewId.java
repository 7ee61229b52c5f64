package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class BaseViewId {
    public static final int edit_text = R.id.edit_text;
}
