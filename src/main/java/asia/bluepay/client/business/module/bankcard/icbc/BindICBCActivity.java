/*
 * Hosts the ICBC card binding flow in a single fragment container, starting with the step 1
 * fragment and moving forward as EventBus events arrive. A step 1 event fills the shared
 * bindParams builder and swaps in step 3 with a BindICBCParams snapshot. A step 3 event swaps in
 * step 4, and a step 4 event closes the activity. Events are received only between onStart and
 * onStop, while the activity is registered.
 */
package asia.bluepay.client.business.module.bankcard.icbc;

import android.os.Bundle;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BlueLog;

public class BindICBCActivity extends BaseActivity {
    public static final String AF_PAGE_NAME = "page_bind_icbc";

    /**
     * Accumulates the user's details across steps; handleStep1Event copies its current values into
     * a new BindICBCParams for step 3.
     */
    public BindICBCParams.ParamsBuilder bindParams = BindICBCParams.newBuilder();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_bind_icbc);
        getActionBarView().setStyle(1);
        setActionBarTitle(R.string.BankICBC);

        // On recreation the fragment manager restores the existing fragment, so adding step 1
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new BindICBCStep1Frag()).commit();
        }
    }

    @Subscribe
    public void handleStep1Event(BindICBCStep1Frag.Step1Event event) {
        BlueLog.debug("event=" + event);

        bindParams.accountNo = event.getCardno();
        bindParams.accountName = event.getName();
        // The int id type becomes a string; for example, 1 becomes "1".
        bindParams.idType = String.valueOf(event.getIdType());
        bindParams.msisdn = event.getPhone();
        bindParams.firstName = event.getFirstname();
        bindParams.lastName = event.getLastname();
        bindParams.idNo = event.getCid();

        // None of these transactions calls addToBackStack, so replacing discards the previous step
        // instead of stacking it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, BindICBCStep3Frag.newInstance(new BindICBCParams(bindParams))).commit();
    }

    @Subscribe
    public void handleStep3Event(BindICBCStep3Frag.Step3Event event) {
        BlueLog.debug("event=" + event);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new BindICBCStep4Frag()).commit();
    }

    @Subscribe
    public void handleStep4Event(BindICBCStep4Frag.Step4Event event) {
        BlueLog.debug("event=" + event);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when the back stack is empty, and then the default
        // back handling runs.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
