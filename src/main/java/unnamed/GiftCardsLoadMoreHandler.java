package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.giftcards.GiftCardsMyReceivedActivityPresenter;

/**
 * Load more on the received gift cards: asks for the page at the presenter's offset.
 */
public class GiftCardsLoadMoreHandler implements LoadMoreListener2 {
    public final GiftCardsMyReceivedActivityPresenter presenter;

    public GiftCardsLoadMoreHandler(GiftCardsMyReceivedActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder builder) {
        presenter.loadReceivedCards(true, false);
    }
}
