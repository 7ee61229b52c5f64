package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.giftcards.GiftCardsMyReceivedActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsMyReceivedActivityPresenter;

/**
 * Pull to refresh on the received gift cards: loads the first page again, with load more on.
 */
public class GiftCardsRefreshHandler implements OnRefreshListener {
    public final GiftCardsMyReceivedActivityPresenter presenter;

    public GiftCardsRefreshHandler(GiftCardsMyReceivedActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder builder) {
        presenter.start = 0;
        ((GiftCardsMyReceivedActivity) presenter.host).mBsrlMyReceiveCards.setEnableLoadMore(true);
        presenter.loadReceivedCards(false, true);
    }
}
