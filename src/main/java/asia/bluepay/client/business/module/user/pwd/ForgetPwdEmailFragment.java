/*
 * Shows the email-code screen for password recovery. It inflates the layout and wires the code
 * field, send button and check button to its presenter, which acts as both click listener and text
 * watcher.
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

import unnamed.ModuleRoute;

/**
 * ModuleRoute binds this fragment to ForgetPwdEmailFragmentPresenter, reached here through
 * delegate.presenter.
 */
@ModuleRoute(value = ForgetPwdEmailFragmentPresenter.class)
public class ForgetPwdEmailFragment extends BeamFragment<ForgetPwdEmailFragmentPresenter> {

    public EditText codeInput;
    public Button sendButton;
    public Button checkButton;
    public TextView sendTip;

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_forget_pwd_email, container, false);
        codeInput = contentView.findViewById(R.id.sms_input);
        // The presenter watches the text and enables the check button once seven characters are
        // typed.
        codeInput.addTextChangedListener(delegate.presenter);

        checkButton = contentView.findViewById(R.id.check);
        checkButton.setOnClickListener(delegate.presenter);

        sendButton = contentView.findViewById(R.id.btn_send);
        sendButton.setOnClickListener(delegate.presenter);

        sendTip = contentView.findViewById(R.id.sms_send_tip);
        return contentView;
    }

    /**
     * Returned by getAFPageName; it is the same string the presenter passes as the page key to
     * Analytics.track.
     */
    public static final String AF_PAGE_NAME = "page_forgetpwd_verify_email";
}
