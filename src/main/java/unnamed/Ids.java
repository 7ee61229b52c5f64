package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class Ids {
    public static final int texture_view = R.id.texture_view;
    public static final int tv_trade_detail_item_key = R.id.tv_trade_detail_item_key;
    public static final int tv_trade_detail_item_value = R.id.tv_trade_detail_item_value;
}
