/*
 * Screen where the user types the payment password. onViewCreated sets up the action bar, binds
 * the views and opens the keyboard on the password field. The presenter attached by ModuleRoute
 * listens to the input and handles the forgot-password tap, and PayPwdVerifyLayoutListener watches
 * layout changes of the root. Fields are public so these collaborators can reach them.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.base.widget.PasswordInputView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.widget.ActionBarView;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.KeyboardUtils;
import unnamed.ModuleRoute;
import unnamed.PayPwdVerifyLayoutListener;

@ModuleRoute(PayPwdVerifyFragmentPresenter.class)
public class PayPwdVerifyFragment extends BeamFragment<PayPwdVerifyFragmentPresenter> {

    /**
     * Analytics page name, also used by the presenter when it logs events.
     */
    public static final String AF_PAGE_NAME = "page_daylimit_verify_pwd";
    public static final String simpleClassName = PayPwdVerifyFragment.class.getSimpleName();
    public PasswordInputView pwdInputView;
    public boolean isSubmitting;
    public TextView warnTipView;
    public RelativeLayout tipBottomLayout;
    public AutoLinearLayout rootContainer;
    public boolean isKeyBoardShown;
    public int pwdLength;
    public boolean isFirstDrawLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verifi_pwd, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard is opened in onViewCreated, so it is hidden here on teardown.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a BaseWalletActivity, since its action bar is used.
        BaseWalletActivity activity = (BaseWalletActivity) getActivity();
        ActionBarView actionBarView = activity.getActionBarView();
        actionBarView.setTitle(R.string.confirm_password_page_title);
        actionBarView.setStyle(1);
        // Back finishes the whole host activity rather than popping the fragment.
        actionBarView.setBackVisibility(0, v -> activity.finish());
        rootContainer = (AutoLinearLayout)view.findViewById(R.id.activity_verify_pwd_root);
        pwdInputView = (PasswordInputView) view.findViewById(R.id.piw_view);
        warnTipView = (TextView) view.findViewById(R.id.tv_warn_tip);
        tipBottomLayout = (RelativeLayout) view.findViewById(R.id.rl_forget_passwd_tip_bottom);
        // The presenter is the click listener; its onClick filters by view id.
        tipBottomLayout.setOnClickListener(delegate.presenter);
        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(new PayPwdVerifyLayoutListener(this));
        // Focus comes first so the keyboard opened next targets the password edit.
        pwdInputView.requestPwdFocus();
        KeyboardUtils.showKeyboard(getActivity(), pwdInputView.getPwdEdit());
    }

    /**
     * @return AF页面名称
     */
    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    public void showWarnTip(String msg) {
        // The tip becomes visible on first use and is not hidden again here.
        warnTipView.setVisibility(View.VISIBLE);
        warnTipView.setText(msg);
    }
}
