package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class ShareLayouts {
    public static final int share_item_share = R.layout.share_item_share;
}
