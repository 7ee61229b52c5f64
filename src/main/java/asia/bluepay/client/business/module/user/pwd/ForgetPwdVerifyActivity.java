/*
 * Hosts the password-recovery verification pages under the ARouter path /pwd/forgetPwdVerify; the
 * fragments call showPage and onStepResult on its ForgetPwdVerifyActivityPresenter.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Bundle;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ModuleRoute;

@ModuleRoute(ForgetPwdVerifyActivityPresenter.class)
@Route(path = "/pwd/forgetPwdVerify")
public class ForgetPwdVerifyActivity extends BeamBaseActivity<ForgetPwdVerifyActivityPresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout and title are set after the base onCreate has run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_verify);
        setActionBarTitleRes(R.string.forget_pwd_bank_vfy_page_title);
    }

    /**
     * Returns null, so this activity reports no page name of its own.
     */
    @Override
    public String getAFPageName() {
        return null;
    }
}
