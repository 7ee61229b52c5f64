package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.apppay.ThirdPayOrderActivityPresenter;

/**
 * The order that another app asks to pay, as the presenter names its observer: the same class as
 * PayeeInfoCallback, which shows the order, keeps it for the cashier and enables the pay button.
 */
public class TradeInfoObserver extends PayeeInfoCallback {

    public TradeInfoObserver(ThirdPayOrderActivityPresenter presenter, Dialog dialog) {
        super(presenter, dialog);
    }
}
