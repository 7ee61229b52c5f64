package unnamed;

/**
 * What the OTP entry screen asks of its presenter.
 */
public interface OtpPresenter extends DataCallback<OtpView> {
    void setPhoneInfo(String phoneNumber, long firstSendTime);

    void resendCode();

    void login(String code);
}
