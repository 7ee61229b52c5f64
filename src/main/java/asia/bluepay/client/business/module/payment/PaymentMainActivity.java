/*
 * Hosts the payment screen, whose content fragment is placed in layout_root by the presenter once
 * payment status data arrives. Back presses are handed to whichever fragment currently fills that
 * container.
 */
package asia.bluepay.client.business.module.payment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.user.pwd.setpwd.SetPwdFragment;
import asia.bluepay.client.business.module.user.pwd.setpwd.SetPwdFragmentPresenter;

import unnamed.ModuleRoute;

@ModuleRoute(PaymentMainActivityPresenter.class)
public class PaymentMainActivity extends BeamBaseActivity<PaymentMainActivityPresenter> {

    @Override
    public void onBackPressed() {
        // Back goes to the fragment in layout_root. PaymentMainFragment runs its own step-by-step
        // back handling, and SetPwdFragment asks its presenter to confirm cancelling. The
        // activity's default back runs only when neither is there, including when the container is
        // empty.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_root);
        if (fragment != null && fragment instanceof PaymentMainFragment) {
            ((PaymentMainFragment) fragment).onBackPressed();
        } else if (fragment != null && fragment instanceof SetPwdFragment) {
            ((SetPwdFragmentPresenter) ((SetPwdFragment) fragment).delegate.presenter).confirmCancel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        getActionBarView().setStyle(1);
    }

    @Override
    public String getAFPageName() {
        return "page_pay";
    }
}
