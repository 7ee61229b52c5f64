/*
 * Drives PaymentMainActivity. On create it registers on the default EventBus and, for a logged-in
 * user, shows loading and starts a KYC check. refreshPaymentStatus fetches the payment status on a
 * background scheduler, bound to the activity's lifecycle and observed on the main thread. When
 * data arrives it swaps a new PaymentMainFragment into layout_root. Both refresh events and
 * password-exists events trigger that fetch, and the password event first caches that a payment
 * password exists. onDestroy unregisters from the bus.
 */
package asia.bluepay.client.business.module.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.payment.bean.PaymentChangeStatusEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.DialogObserver;
import unnamed.KycResultCallback2;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.PaymentRefreshEvent;
import unnamed.PwdExistEvent;
import unnamed.RxSchedulers;

public class PaymentMainActivityPresenter extends BeamBasePresenter {

    @Override
    public void onCreate(@NonNull Object target, Bundle savedInstanceState) {
        // The check avoids registering twice, which EventBus rejects with an exception, if
        // onCreate runs again on the same presenter.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (Analytics.getUserManager().isLoggedIn()) {
            showLoading(true);
            Analytics.getKycManager().checkKyc(new KycResultCallback2(this));
        }
    }


    public final void refreshPaymentStatus(boolean isFirst) {
        // No-data and failure are both ignored, so the fragment is only shown when status data
        // arrives. The data itself is not passed on; the new fragment gets the activity's intent
        // extras instead.
        MovieTicketUtils.getPaymentChangeStatus(isFirst)
                .subscribeOn(RxSchedulers.background)
                .compose(((PaymentMainActivity) this.view).bindToLifecycle())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver<PaymentChangeStatusEntity>(null) {
                    @Override
                    public void onData(PaymentChangeStatusEntity data) {
                        showPaymentFragment(PaymentMainActivityPresenter.this);
                    }

                    @Override
                    public void onNoData(BlueNoDataException data) {
                    }

                    @Override
                    public void onFail(String code, String message) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreate, so the bus stops delivering events to this
        // presenter after the activity is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentRefreshEvent paymentRefreshEvent) {
        refreshPaymentStatus(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PwdExistEvent pwdExistEvent) {
        // The flag is cached before the refresh, so whatever reads this key during the refresh
        // already sees a payment password.
        CacheUtils.putBoolean("user_pmtpwdexist", true);
        refreshPaymentStatus(true);
    }

    public static void showPaymentFragment(PaymentMainActivityPresenter presenter) {
        // replace swaps out whatever is in layout_root, so repeated refreshes install a fresh
        // fragment instead of stacking them. commit is scheduled rather than run at once, and it
        // throws if the activity's state has already been saved.
        Fragment fragment = new PaymentMainFragment();
        fragment.setArguments(((PaymentMainActivity) presenter.view).getIntent().getExtras());
        ((PaymentMainActivity) presenter.view).getSupportFragmentManager().beginTransaction().replace(R.id.layout_root, fragment).commit();

    }

}
