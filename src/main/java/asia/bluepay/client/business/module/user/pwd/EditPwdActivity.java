/*
 * Builds the payment-password screen: onCreate inflates the form, binds the three password inputs
 * and their clear buttons into public fields, and decides whether the verify row is shown. The
 * ModuleRoute annotation names EditPwdActivityPresenter, which reads these same fields to mask the
 * inputs, set hints, show or hide the clear buttons and submit the form.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;
import unnamed.UserSession;

@ModuleRoute(EditPwdActivityPresenter.class)
public class EditPwdActivity extends BeamBaseActivity<EditPwdActivityPresenter> {

    /**
     * Returns the same literal the presenter uses as the page name when it tracks events.
     */
    @Override
    public String getAFPageName() { return AF_PAGE_NAME; }

    public static final String AF_PAGE_NAME = "page_setpwd";
    public LinearLayout verifyPwdLayout;

    /**
     * Public so the presenter can read the entered text and attach its watcher and click listener;
     * each is null until onCreate binds it.
     */
    public EditText oldPwdInput;
    public ImageButton deleteOldPwdButton;
    public EditText newPwdInput;
    public ImageButton deleteNewPwdButton;
    public EditText verifyPwdInput;
    public ImageButton deleteVerifyPwdButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pwd);

        LinearLayout oldPwdLayout = findViewById(R.id.ll_old_pwd);

        oldPwdInput = findViewById(R.id.et_pwd_old);
        deleteOldPwdButton = findViewById(R.id.ib_delete_pwd_old);
        newPwdInput = findViewById(R.id.et_pwd_new);
        deleteNewPwdButton = findViewById(R.id.ib_delete_pwd_new);
        verifyPwdLayout = findViewById(R.id.ll_verify_pwd_new);
        verifyPwdInput = findViewById(R.id.et_verify_pwd_new);
        deleteVerifyPwdButton = findViewById(R.id.ib_delete_verify_pwd_new);

        // The verify row is shown only when the session reports an existing payment password, so
        // first-time setup shows two inputs.
        boolean hasPassword = UserSession.getInstance().isPmtPwdExist();
        if (hasPassword) verifyPwdLayout.setVisibility(View.VISIBLE);
        else verifyPwdLayout.setVisibility(View.GONE);

        setActionBarTitleRes(R.string.PaymentPassword);
    }

    /**
     * Only delegates to super, so the bound fields and any typed text stay as they are.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
