package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class LayoutRes2 {
    public static final int layout_phone_sms_send = R.layout.layout_phone_sms_send;
    public static final int wallet_login_close_account = R.layout.wallet_login_close_account;
    public static final int wallet_login_close_account_result = R.layout.wallet_login_close_account_result;
    public static final int wallet_login_phone_verification = R.layout.wallet_login_phone_verification;
}
