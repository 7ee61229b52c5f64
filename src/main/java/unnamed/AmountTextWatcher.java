package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;

/**
 * Keeps the postpaid amount a money value: at most two decimals, and a leading "." becomes "0.";
 * the pay button is enabled while an amount is there.
 */
public class AmountTextWatcher implements TextWatcher {
    public final PostpaidTopupActivity activity;

    public AmountTextWatcher(PostpaidTopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
            return;
        }
        // A typed amount (DTAC, whose bill the app can't query) is what makes the bill payable.
        activity.payButton.setEnabled(text.length() > 0);
    }
}
