/*
 * Screen for checking the SMS code during a phone change. It wires the code input, a check button
 * and a countdown button to ChangePhoneVerifySMSActivityPresenter, which acts as text watcher,
 * click listener and countdown listener.
 */
package asia.bluepay.client.business.module.user.changephone;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.CountdownButton;

import unnamed.ModuleRoute;

/**
 * 修改手机号码验证短信
 */
@ModuleRoute(ChangePhoneVerifySMSActivityPresenter.class)
public class ChangePhoneVerifySMSActivity extends BeamBaseActivity<ChangePhoneVerifySMSActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_chgphone_otp";

    /**
     * Public so the presenter can reach these views directly. sendTip is only looked up here and
     * is not set anywhere in this class.
     */
    public EditText smsInput;
    public CountdownButton countdownButton;
    public Button checkButton;
    public TextView sendTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_phone_verify_sms);
        this.setActionBarTitleRes(R.string.change_phone_entry_name);

        smsInput = (EditText)findViewById(R.id.sms_input);
        // Every edit to the code input is reported to the presenter.
        smsInput.addTextChangedListener(getPresenter());

        checkButton=(Button)findViewById(R.id.check);
        checkButton.setOnClickListener(getPresenter());

        countdownButton=(CountdownButton)findViewById(R.id.sms_code_countdown);
        // The countdown button gets the presenter twice, once for clicks and once for countdown
        // events.
        countdownButton.setOnClickListener(getPresenter());
        countdownButton.setOnCountingDownListener(getPresenter());

        sendTip=(TextView)findViewById(R.id.sms_send_tip);

    }


    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
