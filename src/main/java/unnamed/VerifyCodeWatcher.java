/*
 * Watches the verification code boxes. After each edit that leaves text, it moves focus to the
 * first empty box. Once every box holds text, it joins the boxes in order and passes the code to
 * the view's completion listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.VerifiCodeInputView;

public class VerifyCodeWatcher implements TextWatcher {
    public final VerifiCodeInputView view;

    public VerifyCodeWatcher(VerifiCodeInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An edit that leaves the text empty, such as a deletion, changes neither focus nor
        // completion.
        if (s.length() == 0) {
            return;
        }
        VerifiCodeInputView verifiCodeInputView = view;
        for (int i = 0, len = verifiCodeInputView.codeInputs.length; i < len; i++) {
            EditText input = verifiCodeInputView.codeInputs[i];
            if (input.getText().length() < 1) {
                input.requestFocus();
                break;
            }
        }
        String text = null;
        boolean complete = true;
        StringBuilder code = new StringBuilder();
        // Text is joined box by box. For boxes "1","2","","4" the loop stops at the third box, so
        // nothing is reported.
        for (EditText editText : verifiCodeInputView.codeInputs) {
            text = editText.getText().toString();
            if (text.length() == 0) {
                complete = false;
                break;
            } else {
                code.append(text);
            }
        }

        if (complete && verifiCodeInputView.completeListener != null) {
            verifiCodeInputView.completeListener.onCodeComplete(code.toString());

            // After reporting, the keyboard is hidden only when the host is a BeamBaseActivity
            // whose soft input mode is unspecified.
            if (verifiCodeInputView.getContext() instanceof BeamBaseActivity && ((BeamBaseActivity) verifiCodeInputView.getContext()).getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                KeyboardUtils.hideKeyboard((BeamBaseActivity) verifiCodeInputView.getContext());
            }
        }
    }
}
