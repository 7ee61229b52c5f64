/*
 * Reacts to phone number checks on the receipt info screen: it shows the warning view with the
 * orders_phone_error text for an illegal number and hides it again for a legal one.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.orders.page.address.ShoppingReceiptInfoAct;

public class ReceiptPhoneWatcher implements PhoneEditText.PhoneLegalListener {
    public final ShoppingReceiptInfoAct activity;

    public ReceiptPhoneWatcher(ShoppingReceiptInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void phoneIllegal(String phone) {
        this.activity.payConfirmWarnsView.setVisibility(View.VISIBLE);
        this.activity.payConfirmWarnsView.setText(activity.getString(StringResources2.orders_phone_error));
    }

    @Override
    public void phoneLegal(String phone) {
        // GONE is used instead of INVISIBLE, so the hidden warning takes up no layout space.
        this.activity.payConfirmWarnsView.setVisibility(View.GONE);
    }

    @Override
    public void phoneEmpty() {
    }
}
