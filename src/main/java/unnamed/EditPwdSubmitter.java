/*
 * Submits a password change through the presenter: when the user already has a password the
 * confirmation input must match first and the presenter's firstPwd is sent as the old value,
 * otherwise an empty old password is sent.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.EditPwdActivity;
import asia.bluepay.client.business.module.user.pwd.EditPwdActivityPresenter;

public class EditPwdSubmitter {
    public final EditPwdActivityPresenter presenter;
    public final String password;

    public EditPwdSubmitter(EditPwdActivityPresenter presenter, String password) {
        this.presenter = presenter;
        this.password = password;
    }

    /**
     * Toast for a password of invalid length; submit does not call it itself.
     */
    public void showLengthError() {
        Toast.makeText(((EditPwdActivity) presenter.view).getApplicationContext(), R.string.pwd_length_error, Toast.LENGTH_SHORT).show();
    }

    public void submit() {
        if (presenter.hasPassword) {
            // the confirmation input must match the new password
            String pwd = ((EditPwdActivity) presenter.view).verifyPwdInput.getText().toString();
            // An empty confirmation fails even when password is also empty, and a mismatch only
            // shows a toast without calling the presenter.
            if (TextUtils.isEmpty(pwd) || !pwd.equals(password)) {
                Toast.makeText(((EditPwdActivity) presenter.view).getApplicationContext(), R.string.edit_pwd_not_same_text, Toast.LENGTH_SHORT).show();
            } else {
                presenter.changePassword(presenter.firstPwd, password);
            }
        } else {
            presenter.changePassword("", password);
        }
    }
}
