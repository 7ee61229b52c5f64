/*
 * Handles a click on one received gift card row. It records a "CheckGiftsDetails" tracking event
 * under the hosting activity's page name, then opens the detail screen for that card's relative
 * id. The adapter and item data are captured at construction, so each row gets its own listener
 * instance.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.giftcards.GiftCardsMyReceivedActivity;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsReceivedAdapter;
import asia.bluepay.client.business.module.giftcards.bean.GiftCardsHaveReceivedItemData;
import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;

public class GiftCardClickListener2 implements View.OnClickListener {

    public final GiftCardsReceivedAdapter adapter;

    public final GiftCardsHaveReceivedItemData data;

    public final int position;

    public GiftCardClickListener2(GiftCardsReceivedAdapter adapter, int position, GiftCardsHaveReceivedItemData data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }


    @Override
    public void onClick(View v) {
        // adapter.listener must be a GiftCardsReceivedClickHandler whose presenter's view is a
        // GiftCardsMyReceivedActivity, or these casts throw ClassCastException.
        GiftCardsReceivedClickHandler listener = (GiftCardsReceivedClickHandler) adapter.listener;
        // Tracking runs before navigation and passes null as the event's extra data.
        EventTracker.getInstance().trackEvent(
                ((GiftCardsMyReceivedActivity) listener.listener.presenter.host).getAFPageName(), "CheckGiftsDetails", null);
        BigCDetailActivity.start(listener.listener.presenter.getContext(), data.getRelativeId());
    }
}
