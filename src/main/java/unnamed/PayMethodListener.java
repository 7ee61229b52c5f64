package unnamed;

import asia.bluepay.wallet.cashier.bean.PayTypeItem;

/**
 * Told the pay type that the user picked in the cashier dialog.
 */
public interface PayMethodListener {
    void onPayTypeSelected(PayTypeItem payTypeItem);
}
