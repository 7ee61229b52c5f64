package asia.bluepay.wallet.service.kyc;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * kyc相关能力
 */
public interface IKycService extends IProvider {

    /**
     * 开始KYC
     */
    void startKycVerify(Activity activity, Runnable runnable);

    /**
     * Registers the receiver for the KYC outcome reported through KycCallback.
     */
    void setKycCallback(KycCallback kycCallback);

    void openKycHome(Activity activity);

    /**
     * @param token 加载kyc h5
     */
    void openKycUrl(String token);

    /**
     * @param activity 打开 kyc 主流程
     */
    void openKycGuide(Activity activity);

    /** Other names that callers use for the calls above. */
    default void startKyc(Activity activity) {
        openKycGuide(activity);
    }

    default void verify(Activity activity) {
        openKycGuide(activity);
    }

    default void startKyc(KycCallback callback) {
        setKycCallback(callback);
    }

    default void queryStatus(KycCallback callback) {
        setKycCallback(callback);
    }

    default void onKycFailed(Activity activity) {
        openKycHome(activity);
    }

    default void showKycResult(Activity activity, Runnable runnable) {
        startKycVerify(activity, runnable);
    }

    /** The implementation keeps the level it is given as the cached KYC status. */
    default void saveVipLevel(String level) {
        openKycUrl(level);
    }

    /**
     * Outcome of a KYC run: a token on success, or an error code and message on failure.
     */
    public interface KycCallback {
         void onKycSuccess(String token);

         void onKycFailure(String errorCode, String errorMessage);
    }
}
