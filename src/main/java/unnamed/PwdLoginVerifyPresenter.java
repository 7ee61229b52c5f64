package unnamed;

/**
 * What the PIN login screen asks of its presenter.
 */
public interface PwdLoginVerifyPresenter extends DataCallback<LoginVerifyView> {
    void requestSmsOtp(String msisdn);

    void requestSmsVerify(String msisdn);

    void startCountdown(int secondsToRetry);

    void loginByPinOrPassword(String mobile, String pinCode, boolean easyPayLogin);
}
