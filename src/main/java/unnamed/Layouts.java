package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class Layouts {
    public static final int base_layout_flip_count_down = R.layout.base_layout_flip_count_down;
    public static final int lv_item_bills_detail_item = R.layout.lv_item_bills_detail_item;
    public static final int texture_view = R.layout.texture_view;
    public static final int web_activity_web = R.layout.web_activity_web;
    public static final int web_fragment_main = R.layout.web_fragment_main;
}
