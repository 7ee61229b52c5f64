/*
 * Receives the KYC outcome on the payment main screen and chooses the next step, hiding the
 * loading indicator first in both callbacks. A failure hands the activity to the KYC service's
 * failure handling. On success the VIP level is saved. Level "2" either queries payment info, when
 * a payment password is flagged in the cache, or replaces the root layout with the set-password
 * fragment. Any other level shows the KYC result with a callback that finishes the activity.
 * presenter.view is cast to Activity and PaymentMainActivity, so it must be that activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.payment.PaymentMainActivity;
import asia.bluepay.client.business.module.payment.PaymentMainActivityPresenter;
import asia.bluepay.client.business.module.user.pwd.setpwd.SetPwdFragment;
import asia.bluepay.wallet.service.kyc.IKycService;

import java.util.LinkedHashMap;

public class KycResultCallback2 implements IKycService.KycCallback
{

    public final PaymentMainActivityPresenter presenter;

    public KycResultCallback2(final PaymentMainActivityPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onKycFailure(final String flowId, final String failureReason)
    {
        presenter.hideLoading();
        Analytics.getKycService().onKycFailed((Activity) presenter.view);

    }

    @Override
    public void onKycSuccess(final String vipLv)
    {
        presenter.hideLoading();
        Analytics.getKycService().saveVipLevel(vipLv);
        // "2".equals(...) is false for null, so a null level takes the result-screen branch.
        if ("2".equals(vipLv))
        {
            // A missing user_pmtpwdexist flag defaults to false and leads to the set-password
            // fragment.
            if (CacheUtils.getBoolean("user_pmtpwdexist", false))
            {
                // The query is bound to the activity lifecycle and delivered on the main thread.
                // There PaymentInfoCallback handles it with the activity's loading dialog.
                presenter.setLoading(true);
                ServiceClientFactory.getGatewayService(PaymentMainApi.class)
                        .queryPaymentInfo(new LinkedHashMap<>())
                        .subscribeOn(Schedulers.computationScheduler)
                        .compose(((PaymentMainActivity) presenter.view).bindToLifecycle())
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new PaymentInfoCallback(presenter, ((PaymentMainActivity) presenter.view).getLoadingDialog()));
            } else
            {
                // set_pwd_from tells the fragment which flow opened it. The fragment replaces
                // whatever is in layout_root.
                Fragment fragment = new SetPwdFragment();
                Bundle bundle = new Bundle();
                bundle.putString("set_pwd_from", "from_mcdonalds");
                fragment.setArguments(bundle);
                ((PaymentMainActivity) presenter.view).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.layout_root, fragment).commit();
            }
        } else
        {
            Analytics.getKycService().showKycResult((Activity) presenter.view, () -> {
                ((PaymentMainActivity) presenter.view).finish();
            });
        }
    }
}
