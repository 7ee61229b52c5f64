/*
 * Sets the text color of et_bigc_input_luck_content to main_2d2f3b each time that field gains
 * focus; losing focus changes nothing, so the color stays until something else resets it.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.BigCInputActivity;

public class BigCFocusListener implements View.OnFocusChangeListener {
    public final BigCInputActivity activity;

    public BigCFocusListener(BigCInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.et_bigc_input_luck_content.setTextColor(activity.getResources().getColor(R.color.main_2d2f3b));
        }
    }
}
