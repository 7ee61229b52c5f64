package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class MartLayouts {
    public static final int mart_flow_item_goods_tag = R.layout.mart_flow_item_goods_tag;
}
