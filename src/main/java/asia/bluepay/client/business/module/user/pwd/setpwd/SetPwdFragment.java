/*
 * View layer of the two-step password entry. It inflates the layout, styles the host activity's
 * action bar and status bar, binds the four views and copies the from-page argument onto its
 * presenter. The presenter named in the ModuleRoute annotation, reached as delegate.presenter,
 * holds the input state; the fragment only shows the tips and warnings it is told to. Focus and
 * the soft keyboard are requested as soon as the view exists.
 */
package asia.bluepay.client.business.module.user.pwd.setpwd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.base.widget.PasswordInputView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.widget.ActionBarView;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.BlueLog;
import unnamed.KeyboardLayoutListener;
import unnamed.KeyboardUtils;
import unnamed.ModuleRoute;

@ModuleRoute(SetPwdFragmentPresenter.class)
public class SetPwdFragment  extends BeamFragment<SetPwdFragmentPresenter> {

    public static final String AF_PAGE_NAME = "page_setpwd";
    public AutoLinearLayout rootLayout;
    public TextView tipView;
    public PasswordInputView passwordInput;
    public TextView warnTipView;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_set_pwd_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a BaseWalletActivity; any other host type throws ClassCastException
        // here.
        BaseWalletActivity activity = (BaseWalletActivity) getActivity();
        ActionBarView actionBarView = activity.getActionBarView();
        actionBarView.setTitle(R.string.pay_limit_pwd_verify_title);
        actionBarView.setStyle(1);
        activity.setStatusBarColorResId(R.color.common_status_bar_white_color);
        // The action-bar back arrow calls confirmCancel, the same path the host activity uses for
        // the back key, so both behave alike.
        actionBarView.setBackListener(v -> ((SetPwdFragmentPresenter) delegate.presenter).confirmCancel());

        rootLayout = (AutoLinearLayout) view.findViewById(R.id.activity_set_pwd_root);
        tipView = (TextView) view.findViewById(R.id.tv_set_pwd_tip);
        passwordInput = (PasswordInputView) view.findViewById(R.id.piw_set_pwd_view);
        warnTipView = (TextView) view.findViewById(R.id.tv_set_pwd_warn_tip);

        Bundle bundle = getArguments();
        if(bundle != null) {
            SetPwdFragmentPresenter presenter = (SetPwdFragmentPresenter) delegate.presenter;
            // A missing key leaves fromPage null, which navigateToTarget treats as nothing to
            // open.
            presenter.fromPage = bundle.getString(SetPwdFragmentPresenter.EXTRA_FROM);
            String msg = "setSetPwdFrom: mSetPwdFrom --> " + presenter.fromPage;
            Object[] args = new Object[0];
            // 仅在日志级别允许时输出
            if (BlueLog.level <= 0) {
                BlueLog.log(0, BlueLog.getTag(), BlueLog.format(msg, args));
            }
        }

        // Registers a listener built with this fragment that is called on each global layout pass
        // of the root.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

        // The field gets focus before the keyboard call, so the keyboard opens on the password
        // edit.
        passwordInput.focusInput();

        // 弹出键盘
        KeyboardUtils.showKeyboard(getActivity(), passwordInput.getPwdEdit());
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * The presenter calls this when a rule fails; onPwdInput hides the warning again on the next
     * change of input.
     */
    public void showWarning(String msg) {
        warnTipView.setVisibility(View.VISIBLE);
        warnTipView.setText(msg);
    }

}
