package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class ShareIds {
    public static final int btn_channel = R.id.btn_channel;
}
