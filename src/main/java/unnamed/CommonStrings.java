package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class CommonStrings {
    public static final int cancel = R.string.cancel;
    public static final int common_currency_in = R.string.common_currency_in;
    public static final int ok = R.string.ok;
    public static final int share_phone_number_error = R.string.share_phone_number_error;
    public static final int share_sms_phone_number_myself = R.string.share_sms_phone_number_myself;
}
