package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import asia.bluepay.client.business.common.view.PasswordView;

/**
 * The six-cell payment password input (PasswordView) as the wallet screens use it: their listener
 * gets the password typed so far after each change.
 */
public class PasswordInputView extends PasswordView {

    public interface OnPasswordChangedListener {
        void onPasswordChanged(String password);
    }

    public PasswordInputView(Context context) {
        super(context);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPasswordChangedListener(final OnPasswordChangedListener listener) {
        this.listener = listener == null ? null : new PasswordView.OnPasswordChangedListener() {
            @Override
            public void onPasswordChanged(String password, int length) {
                listener.onPasswordChanged(password);
            }
        };
    }

    public EditText getPwdEdit() {
        return inputEdit;
    }

    public void clearPassword() {
        inputEdit.setText("");
    }

    public void clearPwd() {
        clearPassword();
    }

    public void requestPwdFocus() {
        inputEdit.requestFocus();
    }

    public void focusInput() {
        requestPwdFocus();
    }

    /**
     * 1 while the soft keyboard is up (the input is active), 2 once it is down (the input lets
     * go of the focus).
     */
    public void setState(int state) {
        if (state == 1) {
            inputEdit.requestFocus();
        } else if (state == 2) {
            inputEdit.clearFocus();
        }
    }
}
