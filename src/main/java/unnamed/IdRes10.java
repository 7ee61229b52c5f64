/*
 * Copies a set of R.id values into static fields so callers can refer to them through this class.
 * Each field is read from R.id when the class is first loaded. Removing the matching id from the
 * resources stops this class compiling.
 */
package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class IdRes10 {
    /**
     * The btn_close_*, cb_close_* and iv_close_* ids below read separate R fields, so each holds
     * its own value even where the names look alike.
     */
    public static final int btn_close_account_continue = R.id.btn_close_account_continue;
    public static final int btn_close_result_cancel = R.id.btn_close_result_cancel;
    public static final int btn_close_result_continue = R.id.btn_close_result_continue;
    public static final int btn_enter_next = R.id.btn_enter_next;
    public static final int btn_phone_verify_next = R.id.btn_phone_verify_next;
    public static final int btn_register_new_account = R.id.btn_register_new_account;
    public static final int btn_revoke_account_redeem = R.id.btn_revoke_account_redeem;
    public static final int cb_close_account_policy = R.id.cb_close_account_policy;
    public static final int iv_close_title_close = R.id.iv_close_title_close;
    public static final int iv_logo = R.id.iv_logo;
    public static final int iv_title_log_out = R.id.iv_title_log_out;
    public static final int layout_login_phone = R.id.layout_login_phone;
    /**
     * Reads the same R.id.pb_loading as IdResources.pb_loading, so both fields hold one number and
     * either finds the same view in a layout.
     */
    public static final int pb_loading = R.id.pb_loading;
    public static final int pb_phone_verify_loading = R.id.pb_phone_verify_loading;
    /**
     * pet_user_phone_number and pev_verify_phone_number read distinct R fields, so a lookup with
     * one never returns the view of the other.
     */
    public static final int pet_user_phone_number = R.id.pet_user_phone_number;
    public static final int pev_verify_phone_number = R.id.pev_verify_phone_number;
    public static final int phone_edittext = R.id.phone_edittext;
    public static final int rl_verify_phone_number = R.id.rl_verify_phone_number;
    public static final int sv_apply_close_account = R.id.sv_apply_close_account;
    public static final int sv_login_close_account = R.id.sv_login_close_account;
    public static final int tv_close_wallet_date = R.id.tv_close_wallet_date;
    public static final int tv_describe = R.id.tv_describe;
    public static final int tv_mobile_number_enter_tips = R.id.tv_mobile_number_enter_tips;
    public static final int tv_phone_verify_describe = R.id.tv_phone_verify_describe;
}
