/*
 * Focus listener for the people-number field of BigCInputActivity that places the cursor after the
 * last character each time the field gains focus.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;

public class BigCInputFocusListener implements View.OnFocusChangeListener {
    public final BigCInputActivity activity;

    public BigCInputFocusListener(BigCInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The text is read now, and its length is applied later by the posted Runnable, which
            // runs on the view's thread after this callback returns.
            final String text = this.activity.et_bigc_input_people_number.getText().toString();
            // Move the cursor to the end once the view has focus
            this.activity.et_bigc_input_people_number.post(new Runnable() {
                @Override
                public void run() {
                    activity.et_bigc_input_people_number.setSelection(text.length());
                }
            });
        }
    }
}
