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

    /**
     * Outcome of a KYC run: a token on success, or an error code and message on failure.
     */
    public interface KycCallback {
         void onKycSuccess(String token);

         void onKycFailure(String errorCode, String errorMessage);
    }
}
