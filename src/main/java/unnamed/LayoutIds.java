/*
 * Mirrors eighteen layout ids from R, listed in name order, so callers reach them through one
 * class. A renamed or deleted layout breaks the build at its line here.
 */
package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutIds {
    public static final int activity_sms_verify_code = R.layout.activity_sms_verify_code;
    /**
     * The find_ ids form one block of nine, kept in name order like the rest.
     */
    public static final int find_dialog_open_loc = R.layout.find_dialog_open_loc;
    public static final int find_dlg_find_location_guide = R.layout.find_dlg_find_location_guide;
    public static final int find_header_no_vm_sel = R.layout.find_header_no_vm_sel;
    public static final int find_header_vm_sel = R.layout.find_header_vm_sel;
    public static final int find_item_find_bold_multi_title = R.layout.find_item_find_bold_multi_title;
    public static final int find_item_find_goods_item = R.layout.find_item_find_goods_item;
    public static final int find_layout_vm_icon_with_text = R.layout.find_layout_vm_icon_with_text;
    public static final int find_vm_marker_sel = R.layout.find_vm_marker_sel;
    public static final int find_vm_multi_marker_sel = R.layout.find_vm_multi_marker_sel;
    /**
     * These four home_ layouts live here, while LayoutIds2 holds the other home_ layouts that
     * callers read.
     */
    public static final int home_item_common_view_more = R.layout.home_item_common_view_more;
    public static final int home_item_flashsale_goods = R.layout.home_item_flashsale_goods;
    public static final int home_item_groupbuy_goods = R.layout.home_item_groupbuy_goods;
    public static final int home_item_home_hot_sale_product = R.layout.home_item_home_hot_sale_product;
    /**
     * This me_ block holds two ids, and LayoutRes holds me_activity_edit_user_info and
     * me_header_layout.
     */
    public static final int me_dialog_user_fragment_curtain = R.layout.me_dialog_user_fragment_curtain;
    public static final int me_fragment_user = R.layout.me_fragment_user;
    public static final int surface_view = R.layout.surface_view;
    public static final int web_fragment_web = R.layout.web_fragment_web;
}
