/*
 * Switches the sent-packet history screen to the gift card list when an action sheet item is
 * picked. If that list is already shown, nothing happens. Otherwise it logs an event, resets the
 * page offset, sets history type 1, relabels the type button, enables load-more, clears any gift
 * card adapter, and reloads the header and the list.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragment;
import asia.bluepay.client.business.module.moneypacket.RedPackHistorySendFragmentPresenter;

public class GiftCardTabSelectListener implements ActionSheetDialog.OnItemClickListener {
    public final RedPackHistorySendFragmentPresenter presenter;

    public GiftCardTabSelectListener(RedPackHistorySendFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position, CharSequence item) {
        // history type 1 is the gift card list
        if (presenter.historyType == 1) {
            return;
        }
        // The item position and text are not read, so every item switches to the gift card list.
        Analytics.getInstance().trackEvent("View_MyGiftPackets", "ClickGiftCard", null);
        presenter.pageOffset = 0;
        presenter.historyType = 1;
        (( (RedPackHistorySendFragment) presenter.view ).typeButton).setText((( (RedPackHistorySendFragment) presenter.view ).getString(R.string.money_packet_gift_card)));
        ( (RedPackHistorySendFragment) presenter.view ).refreshLayout.setEnableLoadMore(true);

        if (presenter.giftCardAdapter != null) {
            presenter.giftCardAdapter.clearData();
        }

        presenter.loadHeaderInfo();
        presenter.refreshList();
    }
}
