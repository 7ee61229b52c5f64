package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class DrawableResIds {
    public static final int share_message = R.drawable.share_message;
    public static final int share_messenger = R.drawable.share_messenger;
    public static final int share_twitter = R.drawable.share_twitter;
}
