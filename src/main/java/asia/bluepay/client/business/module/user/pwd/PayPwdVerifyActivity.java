/*
 * Host activity reached by route "/pwd/payPwdVerify" that only shows PayPwdVerifyFragment. It
 * passes the launching intent's extras on unchanged, so keys such as VERIFY_PWD_TO_WHERE reach the
 * fragment's presenter.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/pwd/payPwdVerify")
public class PayPwdVerifyActivity extends BaseActivity {
    /**
     * Extra key and start-source values declared for callers; this activity does not read them
     * itself.
     */
    public static final String EXTRA_START_FROM = "start_from";
    public static final int FROM_NO_PWD = 1002;
    public static final int FROM_CUSTOM_SERVICE = 1001;
    public static final int FROM_DEFAULT = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifi_pwd);
        Fragment fragment = new PayPwdVerifyFragment();
        // The fragment receives the intent's extras bundle as its arguments.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.layout_verify_pwd_root, fragment).commit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only calls super, so the fragment keeps the arguments from the first intent.
        super.onNewIntent(intent);
    }

    @Override
    public String getAFPageName() {
        return null;
    }
}
