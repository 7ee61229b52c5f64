/*
 * Hosts the password-setting screen: onCreate builds a SetPwdFragment, gives it the launching
 * intent's extras as its arguments and places it in the layout_root container. While that fragment
 * is shown, back presses go to its presenter, which steps back through the input or asks before
 * leaving.
 */
package asia.bluepay.client.business.module.user.pwd.setpwd;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/user/pwd/setpwd/SetPwdActivity")
@Deprecated
public class SetPwdActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);

        Fragment fragment = new SetPwdFragment();
        // The presenter reads the old password, reset flag and order id from these extras, and the
        // fragment reads the from-page value.
        fragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager().beginTransaction().replace(R.id.layout_root, fragment).commit();
    }

    @Override
    public String getAFPageName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // The presenter's confirmCancel backs out one input step. Default back handling runs only
        // when the fragment is not shown.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_root);
        if (fragment != null && fragment instanceof SetPwdFragment) {
            ((SetPwdFragmentPresenter) ((SetPwdFragment) fragment).delegate.presenter).confirmCancel();
        } else {
            super.onBackPressed();
        }
    }
}
