/*
 * Implements the gift-card list adapter's item-click listener interface and keeps the gift-card
 * presenter given at construction in a final field.
 */
package unnamed;

import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivityPresenter;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsMainListAdapter;

public class GiftCardsMainItemListener implements GiftCardsMainListAdapter.ItemClickListener {

    public final GiftCardsMainActivityPresenter presenter;

    public GiftCardsMainItemListener(GiftCardsMainActivityPresenter presenter) {
        this.presenter = presenter;
    }
}
