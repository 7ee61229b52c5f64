/*
 * On the delete key, moves focus to the last one-character field of a verification-code input,
 * with the cursor after its character.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import asia.bluepay.client.business.common.view.VerifiCodeInputView;

public class VerifiCodeBackspaceListener implements View.OnKeyListener {

    public final VerifiCodeInputView inputView;

    public VerifiCodeBackspaceListener(VerifiCodeInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Move focus to the last filled input
            final EditText[] editTexts = inputView.codeInputs;
            // Scans from the last field backwards; with fields "1", "2", "" the second one gets
            // focus.
            for (int i = editTexts.length - 1; i >= 0; --i) {
                final EditText ed = editTexts[i];
                if (ed.getText().length() == 1) {
                    ed.requestFocus();
                    ed.setSelection(1);
                    break;
                }
            }
        }

        // Returning false lets normal key handling continue; the action is not checked, so both
        // key-down and key-up of delete run the scan.
        return false;
    }
}
