/*
 * Mirrors view ids from R under identical names for the pickup code, search and save-QR layouts,
 * so callers can look views up through ResId. Each constant equals its counterpart in R. An id
 * that no longer exists in any layout breaks the build at this class rather than at the caller.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class ResId {
    /**
     * Entries are sorted by name, so a new id belongs at its alphabetical place rather than
     * grouped by screen.
     */
    public static final int ctl_item_pickup_area = R.id.ctl_item_pickup_area;
    /**
     * Generic names such as empty_view, recycler_view and refresh_layout are not tied to one
     * layout, so the same id may exist in several inflated views. findViewById returns the first
     * match within the view searched.
     */
    public static final int empty_view = R.id.empty_view;
    public static final int et_search = R.id.et_search;
    public static final int fl_search_result = R.id.fl_search_result;
    public static final int flow_layout = R.id.flow_layout;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_delete = R.id.iv_delete;
    public static final int iv_pickup_code_ad_show = R.id.iv_pickup_code_ad_show;
    public static final int iv_pickup_code_qr = R.id.iv_pickup_code_qr;
    public static final int iv_pickup_details_goods = R.id.iv_pickup_details_goods;
    public static final int iv_pickup_goods_free = R.id.iv_pickup_goods_free;
    public static final int iv_pickup_goods_picture = R.id.iv_pickup_goods_picture;
    public static final int iv_pickup_symbol_refund = R.id.iv_pickup_symbol_refund;
    /**
     * The save-QR ids do not share one prefix: iv_qr_save_qr sorts under iv_qr, while the rest use
     * save_qr. Search for both forms when changing that layout.
     */
    public static final int iv_qr_save_qr = R.id.iv_qr_save_qr;
    public static final int iv_save_qr_goods = R.id.iv_save_qr_goods;
    public static final int iv_tips = R.id.iv_tips;
    public static final int layout_history = R.id.layout_history;
    public static final int ll_pickup_code_ad_area = R.id.ll_pickup_code_ad_area;
    public static final int psts_pickup_tab_view = R.id.psts_pickup_tab_view;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int rv_history = R.id.rv_history;
    /**
     * The ttv_ and tv_ prefixes differ, so ttv_sq_automatic_refund_time sits apart from its
     * partner tv_sq_automatic_expired_time further down.
     */
    public static final int ttv_sq_automatic_refund_time = R.id.ttv_sq_automatic_refund_time;
    public static final int tv_goods_name = R.id.tv_goods_name;
    public static final int tv_pickup_code_code = R.id.tv_pickup_code_code;
    public static final int tv_pickup_code_desp1 = R.id.tv_pickup_code_desp1;
    public static final int tv_pickup_code_expired_dsp = R.id.tv_pickup_code_expired_dsp;
    public static final int tv_pickup_code_picture_desp2 = R.id.tv_pickup_code_picture_desp2;
    public static final int tv_pickup_details_goods_name = R.id.tv_pickup_details_goods_name;
    public static final int tv_pickup_goods_code = R.id.tv_pickup_goods_code;
    public static final int tv_pickup_goods_expired = R.id.tv_pickup_goods_expired;
    public static final int tv_save_qr_bottom = R.id.tv_save_qr_bottom;
    public static final int tv_save_qr_desp = R.id.tv_save_qr_desp;
    public static final int tv_save_qr_goods_name = R.id.tv_save_qr_goods_name;
    public static final int tv_save_qr_pickup_code = R.id.tv_save_qr_pickup_code;
    public static final int tv_save_qr_refund_days = R.id.tv_save_qr_refund_days;
    public static final int tv_search = R.id.tv_search;
    public static final int tv_sq_automatic_expired_time = R.id.tv_sq_automatic_expired_time;
    public static final int view_wrapper = R.id.view_wrapper;
    public static final int vp_pickup_code_display = R.id.vp_pickup_code_display;
}
