/*
 * Integer ids for string resources, declared so code can refer to the strings through this class.
 * Most fields have literal values. push_cat_body and push_cat_head are assigned in the static
 * block, and pickup_refund_after_days_of_purchase is read from R.string.
 */
package unnamed;

public final class StringResIds {
    /**
     * A literal id is a compile-time constant copied into every class that reads it. It must equal
     * the id the build gives that name, or a lookup finds a different string or none at all.
     */
    public static final int app_name = 2131820881;
    /**
     * The hms_ group ascends in declaration order and skips a few values between hms_is_spoof and
     * hms_retry. The upsdk_ group runs consecutively with no gaps.
     */
    public static final int hms_abort = 2131821682;
    public static final int hms_abort_message = 2131821683;
    public static final int hms_bindfaildlg_message = 2131821684;
    public static final int hms_bindfaildlg_title = 2131821685;
    public static final int hms_cancel = 2131821686;
    public static final int hms_check_failure = 2131821687;
    public static final int hms_checking = 2131821688;
    public static final int hms_confirm = 2131821689;
    public static final int hms_download_failure = 2131821690;
    public static final int hms_download_no_space = 2131821691;
    public static final int hms_download_retry = 2131821692;
    public static final int hms_downloading_loading = 2131821693;
    public static final int hms_install = 2131821694;
    public static final int hms_install_message = 2131821695;
    public static final int hms_is_spoof = 2131821696;
    public static final int hms_retry = 2131821700;
    public static final int hms_spoof_hints = 2131821701;
    public static final int hms_update = 2131821702;
    public static final int hms_update_continue = 2131821703;
    public static final int hms_update_message = 2131821704;
    public static final int hms_update_message_new = 2131821705;
    public static final int hms_update_nettype = 2131821706;
    public static final int hms_update_title = 2131821707;
    /**
     * These two have no initializer, so they are not constant expressions. Readers load them at
     * run time, and the static block must assign each one exactly once.
     */
    public static final int push_cat_body;
    public static final int push_cat_head;
    public static final int upsdk_app_download_info_new = 2131823413;
    public static final int upsdk_app_download_installing = 2131823414;
    public static final int upsdk_app_size = 2131823415;
    public static final int upsdk_app_version = 2131823416;
    public static final int upsdk_appstore_install = 2131823417;
    public static final int upsdk_cancel = 2131823418;
    public static final int upsdk_checking_update_prompt = 2131823419;
    public static final int upsdk_choice_update = 2131823420;
    public static final int upsdk_detail = 2131823421;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131823422;
    public static final int upsdk_mobile_dld_warn = 2131823423;
    public static final int upsdk_no_available_network_prompt_toast = 2131823424;
    public static final int upsdk_ota_app_name = 2131823425;
    public static final int upsdk_ota_cancel = 2131823426;
    public static final int upsdk_ota_force_cancel_new = 2131823427;
    public static final int upsdk_ota_notify_updatebtn = 2131823428;
    public static final int upsdk_ota_title = 2131823429;
    public static final int upsdk_storage_utils = 2131823430;
    public static final int upsdk_store_url = 2131823431;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131823432;
    public static final int upsdk_third_app_dl_install_failed = 2131823433;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131823434;
    public static final int upsdk_update_check_no_new_version = 2131823435;
    /**
     * Taken from R, so each matches whatever the build assigns.
     */
    public static final int pickup_refund_after_days_of_purchase = R.string.pickup_refund_after_days_of_purchase;

    static {
        // Static initializers run in textual order, so this block runs after the field initializer
        // for pickup_refund_after_days_of_purchase above.
        push_cat_body = 2131822743;
        push_cat_head = 2131822744;
    }
}
