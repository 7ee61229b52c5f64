/*
 * Callbacks for the login verification screen: failure with a retry flag, success with status, OTP
 * or SMS page navigation, invalid numbers and loading start.
 */
package unnamed;

/**
 * 登陆页面的View
 */
public interface LoginVerifyView extends LoadingView {
    //验证错误，显示的时候是否允许重试，以及错误码
    void onShowFail(boolean allowRetry, String message);

    void verifySuccess(int statusCode, String statusMsg);

    void jumpToOTPPage(String mobileNumber, int maxSmsResendCount);

    void jumpToSmsVerifyPage(String mobileNumber, int maxSmsResendCount);

    void onPhoneNumberInValid(String mobileNumber);

    void onStartLoading();
}
