/*
 * Wraps a received-list callback from the gift card presenter as the received gift card adapter's
 * item click listener, keeping the callback in a final field.
 */
package unnamed;

import asia.bluepay.client.business.module.giftcards.GiftCardsMyReceivedActivityPresenter;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsReceivedAdapter;

public class GiftCardsReceivedClickHandler implements GiftCardsReceivedAdapter.ReceivedItemClickListener {

    public final GiftCardsMyReceivedActivityPresenter.ReceivedListCallback listener;

    public GiftCardsReceivedClickHandler(GiftCardsMyReceivedActivityPresenter.ReceivedListCallback listener) {
        this.listener = listener;
    }
}
