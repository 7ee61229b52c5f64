/*
 * Each time the view this listener is attached to gains focus, the cursor of the activity's
 * contacts input moves to the end of that input's text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivity;

/**
 * When the recipient field gains focus, the cursor goes after the last entry.
 */
public class ContactsFocusListener implements View.OnFocusChangeListener {
    public final MoneyPacketContactsActivity activity;

    public ContactsFocusListener(MoneyPacketContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        if (focus) {
            final EditText input = activity.et_money_packet_contacts;
            // Posting runs setSelection after the current focus event is handled, and the length
            // is read then, not now; e.g. a 5-character text puts the cursor at index 5.
            input.post(() -> input.setSelection(input.getText().length()));
        }
    }
}
