/*
 * Shows the OTP screen for password recovery. It inflates the layout and wires the code field,
 * check button and countdown button to its presenter, which serves as text watcher, click listener
 * and countdown listener.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.base.widget.CountdownButton;

import unnamed.ModuleRoute;

/**
 * ModuleRoute binds this fragment to ForgetPwdOTPFragmentPresenter, reached through
 * delegate.presenter.
 */
@ModuleRoute(value = ForgetPwdOTPFragmentPresenter.class)
public class ForgetPwdOTPFragment extends BeamFragment<ForgetPwdOTPFragmentPresenter> {

    public EditText codeInput;
    public TextView sendTip;
    public Button checkButton;
    public CountdownButton countdownButton;


    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_forgetpwd_otp, container, false);

        codeInput = contentView.findViewById(R.id.sms_input);
        codeInput.addTextChangedListener(delegate.presenter);

        checkButton = contentView.findViewById(R.id.check);
        checkButton.setOnClickListener(delegate.presenter);

        countdownButton = contentView.findViewById(R.id.sms_code_countdown);
        countdownButton.setOnClickListener(delegate.presenter);
        // Besides clicks, the presenter also receives the countdown button's counting-down
        // callbacks.
        countdownButton.setOnCountingDownListener(delegate.presenter);

        sendTip = contentView.findViewById(R.id.sms_send_tip);

        return contentView;
    }

    /**
     * Returned by getAFPageName as this screen's page name.
     */
    public static final String AF_PAGE_NAME = "page_forgetpwd_otp";

}
