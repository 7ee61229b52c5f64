package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class MartIds {
    public static final int tv_tag = R.id.tv_tag;
}
