/*
 * Recalculates the price through the activity's presenter on every checked change, whatever the
 * button or its new state.
 */
package unnamed;

import android.widget.CompoundButton;

import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;

public class GiftCardCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final GiftCardsBuyActivity activity;

    public GiftCardCheckedListener(GiftCardsBuyActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.getPresenter().refreshPrice();
    }
}
