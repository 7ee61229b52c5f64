/*
 * Keeps a PasswordView in step with its text input. On each change it stores the new text as the
 * password, shows one block per typed character and hides the rest, then notifies the view's
 * listener with the password and view id.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import asia.bluepay.client.business.common.view.PasswordView;

public class PasswordTextWatcher implements TextWatcher {

    public final PasswordView passwordView;

    public PasswordTextWatcher(PasswordView passwordView) {
        this.passwordView = passwordView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        passwordView.password = charSequence.toString();

        int length = passwordView.password.length();
        // 显示已输入位数对应的小块，其余隐藏
        for (int j = 0; j < length; j++) {
            passwordView.shapes[j].setVisibility(View.VISIBLE);
        }
        // Hides blocks up to index 5, so shapes needs at least six entries and the text at most
        // six characters. Three typed characters show blocks 0–2 and hide blocks 3–5.
        for (int j = length; j < 6; j++) {
            passwordView.shapes[j].setVisibility(View.INVISIBLE);
        }

        if (passwordView.listener != null)
            passwordView.listener.onPasswordChanged(passwordView.password, passwordView.viewId);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
