/*
 * Declares only static final int fields, one per string resource, so code can name an id through
 * this class rather than through R. The values are resource ids, not text. A TextView's
 * setText(int) or Context.getString turns one into words, while String.valueOf would show the bare
 * number. Removing or renaming a resource makes this class fail to compile until the matching
 * field is changed as well.
 */
package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class StringResourceIds7 {
    /**
     * Reads the same R field as StringResources.cancel, so both constants hold one id and resolve
     * to the same text in any language.
     */
    public static final int cancel = R.string.cancel;
    public static final int common_permission_failed_btn_settings = R.string.common_permission_failed_btn_settings;
    public static final int common_permission_location_failed_content = R.string.common_permission_location_failed_content;
    public static final int common_permission_location_failed_title = R.string.common_permission_location_failed_title;
    /**
     * An id stays the same whichever language the app shows, so comparing these ints is stable
     * while comparing the resolved texts is not.
     */
    public static final int home_can_not_loc = R.string.home_can_not_loc;
    public static final int home_distance_format = R.string.home_distance_format;
    public static final int home_first_guide_1 = R.string.home_first_guide_1;
    public static final int home_first_guide_2 = R.string.home_first_guide_2;
    public static final int home_flashsale_sold_num = R.string.home_flashsale_sold_num;
    public static final int home_group_million = R.string.home_group_million;
    public static final int home_group_new_product = R.string.home_group_new_product;
    public static final int home_group_people_num = R.string.home_group_people_num;
    public static final int home_group_sales_num = R.string.home_group_sales_num;
    public static final int home_group_thousand = R.string.home_group_thousand;
    public static final int home_guide_new_zone_button = R.string.home_guide_new_zone_button;
    public static final int home_guide_new_zone_str = R.string.home_guide_new_zone_str;
    public static final int home_know = R.string.home_know;
    public static final int home_limit_left_tips = R.string.home_limit_left_tips;
    public static final int home_loc_tip = R.string.home_loc_tip;
    public static final int home_mart_price = R.string.home_mart_price;
    public static final int home_mart_sold_out = R.string.home_mart_sold_out;
    public static final int home_mart_sup_header_location_set = R.string.home_mart_sup_header_location_set;
    public static final int home_near_vm = R.string.home_near_vm;
    public static final int home_near_vm_not_found = R.string.home_near_vm_not_found;
    public static final int home_near_vm_not_found_short = R.string.home_near_vm_not_found_short;
    public static final int home_near_vm_recommend = R.string.home_near_vm_recommend;
    public static final int home_new_zone_label = R.string.home_new_zone_label;
    public static final int home_next = R.string.home_next;
    public static final int home_title_vm_hot_sale = R.string.home_title_vm_hot_sale;
    public static final int home_vm_category_all = R.string.home_vm_category_all;
    public static final int home_vm_hot_sale_bundling = R.string.home_vm_hot_sale_bundling;
    /**
     * Each of these three fields is read separately from R, so changing one resource's text leaves
     * the other two untouched.
     */
    public static final int home_vm_hot_sale_location_dialog_msg = R.string.home_vm_hot_sale_location_dialog_msg;
    public static final int home_vm_hot_sale_location_dialog_negative = R.string.home_vm_hot_sale_location_dialog_negative;
    public static final int home_vm_hot_sale_location_dialog_positive = R.string.home_vm_hot_sale_location_dialog_positive;
    public static final int home_vm_hot_sale_piece = R.string.home_vm_hot_sale_piece;
}
