/*
 * Handles the result of a KYC check from the current foreground activity. State "2" opens the
 * target activity, and any other state starts the KYC flow. A failure only shows a short toast.
 * Nothing is opened when no activity is current or it is finishing.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.wallet.service.kyc.IKycService;

/**
 * KYC 验证后，跳转指定页面
 */
public final class KycCallback implements IKycService.KycCallback {

    public final Class targetClass;

    public KycCallback(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public void onKycSuccess(String kycState) {
        Activity activity = ActivityTracker.Holder.INSTANCE.getCurrentActivity();
        if(activity == null || activity.isFinishing()) {
            return;
        }
        // 状态为 "2" 时直接跳转目标页面
        if ("2".equals(kycState)) {
            RouteNavigator.startActivity(activity, targetClass);
        } else {
            Analytics.getKycService().startKyc(activity);
        }
    }

    @Override
    public void onKycFailure(String code, String message) {
        ToastUtils.show(AppContextHolder.getAppContext().getString(R.string.edit_user_info_fail_kyc_information), Toast.LENGTH_SHORT);

    }
}
