/*
 * Screen that shows a group's share options. It binds the two text views the presenter fills,
 * sends the SMS, Facebook and QR buttons to the presenter's onClick, and sends both the toolbar
 * back arrow and the system back key to the presenter's handleBack.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(SFGroupShareActivityPresenter.class)
public class SFGroupShareActivity extends BeamBaseActivity<SFGroupShareActivityPresenter> {

    public TextView lastTimeView;
    public TextView restMemberView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_sf_group_share);
        lastTimeView = findViewById(R.id.tv_group_last_time);
        restMemberView = findViewById(R.id.tv_group_rest_member);
        // The presenter is the click listener for all three share buttons and tells them apart by
        // view id.
        findViewById(R.id.btn_sms).setOnClickListener(getPresenter());
        findViewById(R.id.btn_fb).setOnClickListener(getPresenter());
        findViewById(R.id.btn_scan).setOnClickListener(getPresenter());
        getActionBarView().setTitle(getString(R.string.sf_gang_title));
        getActionBarView().setStyle(1);
        getActionBarView().setBackVisibility(View.VISIBLE, v -> {
            getPresenter().handleBack();
        });
    }

    @Override
    public String getAFPageName() {
        // The presenter uses this as the page name for its analytics events.
        return "page_groupshare";
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so leaving the screen is decided by handleBack, which may ask
        // for confirmation first.
        getPresenter().handleBack();
    }
}
