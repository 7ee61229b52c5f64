/*
 * View callback reporting an OTP send result and whether OTP entry must be shown.
 */
package unnamed;

public interface SendSmsCodeListener extends LoadingView {
    void onSendSmsCodeOTP(boolean isSuccess, boolean isNeedShowOTP, String error);
}
