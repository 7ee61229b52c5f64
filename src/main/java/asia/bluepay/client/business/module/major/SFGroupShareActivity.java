/*
 * Screen that offers SMS, Facebook and QR-code ways to share a group. All its behaviour is
 * delegated to the presenter: the presenter fills the countdown and remaining-member texts,
 * handles the three share buttons, and decides what happens on back.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(SFGroupShareActivityPresenter.class)
public class SFGroupShareActivity extends BeamBaseActivity<SFGroupShareActivityPresenter> {

    public TextView lastTimeText;
    public TextView restMemberText;
    @Override
    public String getAFPageName() {
        return "page_groupshare";
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same presenter check as the action-bar back arrow, so both
        // can ask for confirmation before leaving.
        getPresenter().handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_sf_group_share);

        lastTimeText = findViewById(R.id.tv_group_last_time);
        restMemberText = findViewById(R.id.tv_group_rest_member);

        // All three share buttons share one presenter listener, which tells them apart by view id.
        findViewById(R.id.btn_sms).setOnClickListener(getPresenter());
        findViewById(R.id.btn_fb).setOnClickListener(getPresenter());
        findViewById(R.id.btn_scan).setOnClickListener(getPresenter());
        getActionBarView().setTitle(getString(R.string.sf_gang_title));
        getActionBarView().setStyle(1);
        getActionBarView().setBackVisibility(View.VISIBLE, v -> getPresenter().handleBack());
    }

}
