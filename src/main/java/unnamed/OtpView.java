package unnamed;

import asia.bluepay.wallet.login.entity.UserAddBean;

/**
 * The OTP entry screen of the login flow.
 */
public interface OtpView extends LoadingView {
    /** isBack: the number itself is unusable, so the screen closes. */
    void onPhoneNumberInValid(boolean isBack, String tips);

    void onSendCodeFail(String tips);

    void onStartLogin();

    void onLoginSuccess(UserAddBean userAddBean, boolean isPasswordExit);

    void onCodeInValid();

    void onLoginFail(String code, String tips);
}
