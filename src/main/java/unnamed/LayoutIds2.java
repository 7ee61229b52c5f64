/*
 * Mirrors forty layout ids from R, every one named with the home_ prefix and listed in name order,
 * so callers read them from a single class. A renamed or deleted layout breaks the build at its
 * line here, and the values are resource ids fixed per build, not numbers to store.
 */
package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutIds2 {
    /**
     * The eight ids before home_item_banner carry other home_ sub-prefixes. From home_item_banner
     * on, thirty-one home_item_ ids follow in name order.
     */
    public static final int home_activity_vm_hot_sale = R.layout.home_activity_vm_hot_sale;
    public static final int home_dialog_group_cut_success = R.layout.home_dialog_group_cut_success;
    public static final int home_dialog_random_popup = R.layout.home_dialog_random_popup;
    public static final int home_float_window = R.layout.home_float_window;
    public static final int home_fragment = R.layout.home_fragment;
    public static final int home_fragment_group_product_list = R.layout.home_fragment_group_product_list;
    public static final int home_fragment_vm_hot_sale_list = R.layout.home_fragment_vm_hot_sale_list;
    public static final int home_fragment_vm_product_list = R.layout.home_fragment_vm_product_list;
    /**
     * Four more home_item_ layouts are in LayoutIds: home_item_common_view_more,
     * home_item_flashsale_goods, home_item_groupbuy_goods and home_item_home_hot_sale_product. A
     * search for a home_item_ id should cover both classes.
     */
    public static final int home_item_banner = R.layout.home_item_banner;
    public static final int home_item_bottom = R.layout.home_item_bottom;
    public static final int home_item_category_group_product = R.layout.home_item_category_group_product;
    public static final int home_item_category_product_header = R.layout.home_item_category_product_header;
    public static final int home_item_category_product_list = R.layout.home_item_category_product_list;
    public static final int home_item_circleshop_goods = R.layout.home_item_circleshop_goods;
    public static final int home_item_circleshop_page = R.layout.home_item_circleshop_page;
    /**
     * home_item_flashsale and home_item_new_flashsale are separate layouts with separate ids, as
     * are their _goods variants, so binding one in place of the other inflates a different file.
     */
    public static final int home_item_flashsale = R.layout.home_item_flashsale;
    public static final int home_item_function_2line = R.layout.home_item_function_2line;
    public static final int home_item_groupbuy = R.layout.home_item_groupbuy;
    public static final int home_item_header_twoline = R.layout.home_item_header_twoline;
    public static final int home_item_home_hot_sale = R.layout.home_item_home_hot_sale;
    public static final int home_item_hot_movie_item = R.layout.home_item_hot_movie_item;
    /**
     * Sorting puts home_item_hot_movie_item before home_item_hot_movies, since an underscore
     * orders before a letter.
     */
    public static final int home_item_hot_movies = R.layout.home_item_hot_movies;
    public static final int home_item_limit_buy = R.layout.home_item_limit_buy;
    public static final int home_item_limit_buy_goods = R.layout.home_item_limit_buy_goods;
    public static final int home_item_nearvm = R.layout.home_item_nearvm;
    public static final int home_item_nearvm_ad = R.layout.home_item_nearvm_ad;
    public static final int home_item_nearvm_category = R.layout.home_item_nearvm_category;
    public static final int home_item_nearvm_goods = R.layout.home_item_nearvm_goods;
    public static final int home_item_nearvm_goods_page = R.layout.home_item_nearvm_goods_page;
    public static final int home_item_nearvm_head = R.layout.home_item_nearvm_head;
    public static final int home_item_new_flashsale = R.layout.home_item_new_flashsale;
    public static final int home_item_new_flashsale_goods = R.layout.home_item_new_flashsale_goods;
    public static final int home_item_new_zone_all = R.layout.home_item_new_zone_all;
    public static final int home_item_new_zone_goods = R.layout.home_item_new_zone_goods;
    public static final int home_item_notice = R.layout.home_item_notice;
    public static final int home_item_special_offers = R.layout.home_item_special_offers;
    public static final int home_item_user_zone_more = R.layout.home_item_user_zone_more;
    public static final int home_item_vm_hot_sale_list = R.layout.home_item_vm_hot_sale_list;
    public static final int home_item_vm_sub_category_item = R.layout.home_item_vm_sub_category_item;
    /**
     * The only home_layout_ id, placed last because it sorts after every home_item_ name.
     */
    public static final int home_layout_mart_sec_kill_label = R.layout.home_layout_mart_sec_kill_label;
}
