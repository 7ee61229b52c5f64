package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class ShareStrings {
    public static final int share_copy_link_success = R.string.share_copy_link_success;
}
