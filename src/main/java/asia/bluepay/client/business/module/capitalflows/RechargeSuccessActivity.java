/*
 * Shows the top-up result page. onCreate sets the status and action bar styles, inflates the
 * layout and binds its views to public fields. The finish button's clicks go to the presenter
 * named in @ModuleRoute, and the call-center text gets its own dialing listener.
 */
package asia.bluepay.client.business.module.capitalflows;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ActionBarClickListener;
import unnamed.DialCallCenterListener;
import unnamed.ModuleRoute;
import unnamed.UnselectIconRunnable;

/**
 * 充值成功
 */
@ModuleRoute(RechargeSuccessActivityPresenter.class)
public class RechargeSuccessActivity extends BeamBaseActivity<RechargeSuccessActivityPresenter> {

    /**
     * Nothing in this class assigns flowType or flowStatus.
     */
    public int flowType;
    public int flowStatus;
    public Button finishButton;
    public TextView nameText;
    public TextView cardNumText;
    public TextView amountText;
    public TextView finishTimeText;
    public AutoLinearLayout finishLayout;
    public View line1;
    public View line2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_recharge_success);
        setActionBarTitleRes(R.string.recharge_transfer_result_title);
        // Action-bar button 0 is handled by ActionBarClickListener, which holds this activity.
        getActionBarView().setButtonListener(0, new ActionBarClickListener(this));
        getActionBarView().setStyle(1);
        nameText = findViewById(R.id.tv_recharge_success_name);
        cardNumText = findViewById(R.id.tv_recharge_success_card_num);
        amountText = findViewById(R.id.tv_recharge_success_amount);
        finishButton = findViewById(R.id.btn_recharge_success_finish);
        finishTimeText = findViewById(R.id.recharge_transfer_finish_time);
        line1 = findViewById(R.id.v_recharge_success_line1);
        line2 = findViewById(R.id.v_recharge_success_line2);
        finishLayout = findViewById(R.id.layout_transfer_finish);
        ImageView unSelectIv = findViewById(R.id.iv_recharge_transfer_unselect);
        // The presenter itself acts as the click listener for the finish button.
        finishButton.setOnClickListener(getPresenter());
        //call center
        TextView callCenterTv = findViewById(R.id.tv_call_center);
        callCenterTv.setText(R.string.pay_result_bottom_call_center);
        callCenterTv.setOnClickListener(new DialCallCenterListener(this));
        // View.post runs the runnable later on the UI thread, after onCreate returns and line1 is
        // attached, not during setup.
        line1.post(new UnselectIconRunnable(this, unSelectIv));
    }

    /**
     * No page name is reported for this screen.
     */
    @Override
    public String getAFPageName() {
        return null;
    }

}
