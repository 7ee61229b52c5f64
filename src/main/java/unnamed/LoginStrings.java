package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class LoginStrings {
    public static final int BC524 = R.string.BC524;
    public static final int BC551 = R.string.BC551;
    public static final int login_incorrect_code = R.string.login_incorrect_code;
    public static final int wallet_login_phone_error = R.string.wallet_login_phone_error;
    public static final int wallet_login_phone_has_been_binded = R.string.wallet_login_phone_has_been_binded;
    public static final int wallet_login_user_info_not_found = R.string.wallet_login_user_info_not_found;
}
