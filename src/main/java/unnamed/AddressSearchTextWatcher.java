/*
 * Watches the address search box and acts only when the text is cleared.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import asia.bluepay.wallet.orders.page.address.ShoppingAddressSelectAct;

/**
 * Clearing the address search box brings back the unfiltered address list from page 1.
 */
public class AddressSearchTextWatcher implements TextWatcher {
    public final ShoppingAddressSelectAct activity;

    public AddressSearchTextWatcher(ShoppingAddressSelectAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims first, so a box holding only spaces counts as cleared.
        if (TextUtils.isEmpty(s.toString().trim())) {
            // Resets to the first page before reloading, so paging starts over instead of
            // continuing from the filtered results.
            activity.pageIndex = 1;
            activity.loadAddresses("", false);
        }
    }
}
