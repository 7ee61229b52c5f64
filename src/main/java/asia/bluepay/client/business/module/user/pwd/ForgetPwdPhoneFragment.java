/*
 * Holds the views of the backup-phone verification page and hands all their events to
 * ForgetPwdPhoneFragmentPresenter, which owns the countdown and request logic.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Bundle;
import android.text.TextWatcher;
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
 * ModuleRoute names the presenter type. onCreateView casts presenterHolder.presenter to the
 * listener interfaces that this presenter implements.
 */
@ModuleRoute(ForgetPwdPhoneFragmentPresenter.class)
public class ForgetPwdPhoneFragment extends BeamFragment<ForgetPwdPhoneFragmentPresenter> {

    /**
     * Page name returned by getAFPageName; the presenter's tracking events use the same string.
     */
    public static final String AF_PAGE_NAME = "page_forgetpwd_verify_phone";

    /**
     * Code field; each change reaches the presenter's onTextChanged, which enables confirm at four
     * characters.
     */
    public EditText smsInput;

    public TextView sendTipView;

    public Button checkButton;

    /**
     * Send button whose ticks reach the presenter through onCountingDown.
     */
    public CountdownButton sendCodeButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgetpwd_phone, container, false);
        smsInput = view.findViewById(R.id.sms_input);
        // The presenter is the text watcher and the click listener for both buttons, so its
        // onClick tells them apart by view id.
        smsInput.addTextChangedListener((TextWatcher) presenterHolder.presenter);
        checkButton = view.findViewById(R.id.check);
        checkButton.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
        sendCodeButton = view.findViewById(R.id.sms_code_countdown);
        sendCodeButton.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
        sendCodeButton.setOnCountingDownListener((CountdownButton.OnCountingDownListener) presenterHolder.presenter);
        sendTipView = view.findViewById(R.id.sms_send_tip);
        return view;
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
