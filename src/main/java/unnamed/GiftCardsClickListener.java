/*
 * Click handler on the gift cards main screen. It logs a "My Gifts" event under the activity's
 * page name, then opens the received gifts screen.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsMyReceivedActivity;
import asia.bluepay.client.router.AppEvent;

public class GiftCardsClickListener implements View.OnClickListener {
    public final GiftCardsMainActivity activity;

    public GiftCardsClickListener(GiftCardsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is logged with no arguments, before navigation starts.
        Analytics.getStatisticsService().logEventWithArgs(activity.getAFPageName(), "My Gifts", null);
        AppEvent.startActivity(activity, GiftCardsMyReceivedActivity.class);
    }
}
