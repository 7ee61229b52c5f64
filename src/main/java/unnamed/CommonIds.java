package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class CommonIds {
    public static final int edit_text = R.id.edit_text;
    public static final int iv_contact = R.id.iv_contact;
    public static final int tv_message = R.id.tv_message;
}
