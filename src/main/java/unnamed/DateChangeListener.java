package unnamed;

import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivityPresenter;

/**
 * Takes the date picked in the gift card send-date dialog: the yyyyMMdd form becomes the send
 * date of the purchase and the yyyy.MM.dd form the label.
 */
public class DateChangeListener {
    public final GiftCardsBuyActivityPresenter presenter;

    public DateChangeListener(GiftCardsBuyActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public void onDateChanged(DateChooseDialog dialog) {
        presenter.sendDate = dialog.selectedDate;
        ((GiftCardsBuyActivity) presenter.view).mTvGiftCardsBuyDate.setText(dialog.selectedDisplayDate);
    }
}
