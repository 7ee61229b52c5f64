/*
 * Callbacks a presenter uses to report OTP reset and set-password results to the screen, plus
 * whatever LoadingView declares.
 */
package unnamed;

public interface ResetPwdView extends LoadingView {
    void resetPwdByOtpSuccess();

    void resetPwdByOtpNoData();

    void resetPwdByOtpFail(String code, String message);

    void startSetPwdFailed(String message);

    void startSetPwdError();

    void startSetPwdSuccess();

}
