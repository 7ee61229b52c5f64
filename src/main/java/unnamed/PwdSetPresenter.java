package unnamed;

/**
 * What the set-password screen asks of its presenter.
 */
public interface PwdSetPresenter extends DataCallback<ResetPwdView> {
    void setPayPassword(String password);

    void resetPasswordByOtp(String password);
}
