/*
 * Screen for entering a new password twice. It has two PasswordView widgets and a reset button,
 * all wired to ResetPwdActivityPresenter, which holds the logic. Each PasswordView stores its own
 * layout id in viewId, so the shared listener can tell which field changed.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.PasswordView;

import unnamed.ModuleRoute;

@ModuleRoute(ResetPwdActivityPresenter.class)
public class ResetPwdActivity extends BeamBaseActivity<ResetPwdActivityPresenter> {

    public static final String AF_PAGE_NAME = "page_reset_pwd";
    public PasswordView newPwdView;
    public PasswordView newPwdAgainView;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        rootView = getWindow().getDecorView();
        // The title reuses the bank-verification page title string.
        setPageTitle(R.string.forget_pwd_bank_vfy_page_title);
        newPwdView = (PasswordView) this.findViewById(R.id.new_pwd_view);
        newPwdAgainView = (PasswordView) this.findViewById(R.id.new_pwd_again_view);
        newPwdView.viewId = R.id.new_pwd_view;
        newPwdView.listener = getPresenter();
        newPwdAgainView.viewId = R.id.new_pwd_again_view;
        newPwdAgainView.listener = getPresenter();
        Button resetPwdBtn = (Button) this.findViewById(R.id.forget_pwd_reset_btn);
        // The presenter is the click listener for the reset button as well as for both fields.
        resetPwdBtn.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}
