package unnamed;

/**
 * The SMS code screen used to verify the user's own number (reset PIN, close account).
 */
public interface SmsVerifyView extends LoadingView {
    void onShowLoading();

    void onVerifyFail(String msg);

    void onSendCodeFail(String msg);

    void onSendCodeSuccess(String phoneNum);

    void onVerifySuccess();

    void resetCountDown();
}
