/*
 * Toggles the soft keyboard through the InputMethodManager obtained from the NumberEditText's
 * context. The edit text itself is never focused or passed to the manager.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import asia.bluepay.wallet.base.widget.NumberEditText;

public class ShowKeyboardRunnable implements Runnable {
    public final NumberEditText editText;

    public ShowKeyboardRunnable(NumberEditText NumberEditText) {
        editText = NumberEditText;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so if the keyboard is already showing, this
        // hides it.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
