/*
 * Fragment for entering an SMS verification code: it inflates the layout, finds the tip text, the
 * four-digit code box and the countdown send button, and hands every event to its
 * SMSVerifyCodeFragmentPresenter. The presenter is cast to each listener interface it implements
 * and registered for clicks, countdown ticks, text changes and focus changes.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.base.widget.NumberEditText;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppCompatFragment;

import unnamed.ModuleRoute;

@ModuleRoute(SMSVerifyCodeFragmentPresenter.class)
public class SMSVerifyFragment extends BeamAppCompatFragment<SMSVerifyCodeFragmentPresenter> {

    /**
     * Page name returned by getAFPageName; it matches the page name the presenter uses for its
     * send-click analytics event.
     */
    public static final String AF_PAGE_NAME = "page_chgphone_otp";
    /**
     * 验证码
     */
    public NumberEditText codeInput;
    /**
     * 发送SMS的{@link CountdownButton}
     */
    public CountdownButton sendCodeButton;
    /**
     * SMS发送提示
     */
    public TextView tipView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sms_verify_code_activity_layout, container, false);
        tipView = view.findViewById(R.id.tv_send_sms_tip);
        codeInput = view.findViewById(R.id.verify_code_view);
        sendCodeButton = view.findViewById(R.id.sms_code_countdown);
        // delegate.presenter must implement each interface it is cast to here, or the casts fail
        // at runtime.
        sendCodeButton.setOnClickListener((View.OnClickListener) delegate.presenter);
        sendCodeButton.setOnCountingDownListener((CountdownButton.OnCountingDownListener) delegate.presenter);
        // Attaches the callback below so the copy/paste selection menu never appears on the code
        // box.
        codeInput.setCustomSelectionActionModeCallback(selectionCallback);
        sendCodeButton.setTextColorResDisable(getResources().getColor(R.color.status_progress_color));
        codeInput.addTextChangedListener((TextWatcher) delegate.presenter);
        codeInput.setOnFocusChangeListener((View.OnFocusChangeListener) delegate.presenter);
        // Starts at the empty-box size; the presenter switches between 16sp and 18sp as text is
        // added or cleared.
        codeInput.setTextSize(0, getResources().getDimension(R.dimen.text_size_16sp));
        return view;
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public ActionMode.Callback selectionCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false cancels the action mode, so no selection toolbar is shown.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    };
}
