package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.giftcards.GiftCardsMyReceivedActivity;

/**
 * The back arrow of the received gift cards screen: closes it.
 */
public class ReceivedBackClickListener implements View.OnClickListener {
    public final GiftCardsMyReceivedActivity activity;

    public ReceivedBackClickListener(GiftCardsMyReceivedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
