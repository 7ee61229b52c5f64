/*
 * Shows the AA pay message-complete screen. onCreate sets the white status bar and the action bar
 * title, then binds the single complete button. It attaches a close action to the action bar and a
 * click listener to that button, and logs the aa_pay_messagecomplete view event. getAFPageName
 * returns that same event name.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;
import android.widget.Button;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.Analytics;
import unnamed.SmsSuccessHomeClickListener;
import unnamed.SuccessBackClickListener;

public class AApaySMSSuccessActivity extends BaseActivity {

    @BindView(R.id.btn_sms_complete)
    public Button btn_sms_complete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_aapay_sms_success);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.skootar_input_info_complete);

        ButterKnife.bind(this);

        getActionBarView().setRightAction(0, getResources().getString(R.string.invi_dialog_close), getResources().getColor(R.color.common_action_blue_text_color), new SuccessBackClickListener(this));

        // The ButterKnife.bind call above must run first, or btn_sms_complete is still null at
        // this point.
        btn_sms_complete.setOnClickListener(new SmsSuccessHomeClickListener(this));
        Analytics.getInstance().logEvent("aa_pay_messagecomplete", "view_aa_pay_messagecomplete", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getAFPageName() {
        return "aa_pay_messagecomplete";
    }
}
