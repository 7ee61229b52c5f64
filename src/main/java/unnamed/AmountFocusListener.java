/*
 * Moves the cursor to the end of the money-amount field each time that field gains focus; losing
 * focus does nothing.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketInputActivity;

public class AmountFocusListener implements View.OnFocusChangeListener {

    public final MoneyPacketInputActivity activity;

    public AmountFocusListener(MoneyPacketInputActivity activity) {
        this.activity = activity;
    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Posting defers setSelection to a later pass of the view's message queue, so it runs
            // after this focus callback has returned.
            activity.et_money_amount.post(new Runnable() {
                @Override public void run() {
                    activity.et_money_amount.setSelection(activity.et_money_amount.getText().length());
                }
            });
        }
    }
}
