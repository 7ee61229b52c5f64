package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes4 {
    public static final int info_lv_item_act_info = R.layout.info_lv_item_act_info;
    public static final int info_lv_item_search = R.layout.info_lv_item_search;
    public static final int info_lv_item_search_head = R.layout.info_lv_item_search_head;
    public static final int info_lv_item_system_info = R.layout.info_lv_item_system_info;
}
