/*
 * Holds twenty-one view ids read from R, in the same way as ViewIds3, for the callers that look
 * views up through this class.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class ViewIds4 {
    /**
     * Each value is fixed when the class loads. A renamed or removed id in R breaks compilation
     * here rather than failing at a view lookup.
     */
    public static final int btn_negative = R.id.btn_negative;
    public static final int btn_positive = R.id.btn_positive;
    public static final int image = R.id.image;
    public static final int iv_back = R.id.iv_back;
    public static final int label = R.id.label;
    public static final int ll_goods_multi_des = R.id.ll_goods_multi_des;
    public static final int navigation = R.id.navigation;
    public static final int price1 = R.id.price1;
    public static final int price2 = R.id.price2;
    public static final int recycler = R.id.recycler;
    public static final int subtitle = R.id.subtitle;
    public static final int tell_install_layout = R.id.tell_install_layout;
    public static final int title = R.id.title;
    public static final int title1 = R.id.title1;
    public static final int title2 = R.id.title2;
    public static final int tv_currency = R.id.tv_currency;
    public static final int tv_more = R.id.tv_more;
    public static final int tv_vm_title_location = R.id.tv_vm_title_location;
    public static final int tv_vm_title_name = R.id.tv_vm_title_name;
    public static final int view_all = R.id.view_all;
    public static final int vm_id = R.id.vm_id;
}
