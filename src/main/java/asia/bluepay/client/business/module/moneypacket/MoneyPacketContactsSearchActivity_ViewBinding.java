/*
 * Binds the three views of the contact search screen, the search container, the search box and the
 * contact list, into the activity's fields and clears them on unbind. The target is released
 * before the fields are nulled, and a second unbind throws.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MoneyPacketContactsSearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks that the bindings have been cleared.
     */
    public MoneyPacketContactsSearchActivity target;

    @UiThread
    public MoneyPacketContactsSearchActivity_ViewBinding(MoneyPacketContactsSearchActivity target, View source) {
        this.target = target;

        target.ll_money_packet_contacts_search = ViewFinder.findRequiredViewAsType(source, R.id.ll_money_packet_contacts_search, "field 'll_money_packet_contacts_search'", LinearLayout.class);
        target.et_contact_search = ViewFinder.findRequiredViewAsType(source, R.id.et_contact_search, "field 'et_contact_search'", EditText.class);
        target.slv_phone_contacts = ViewFinder.findRequiredViewAsType(source, R.id.slv_phone_contacts, "field 'slv_phone_contacts'", ScrollviewListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyPacketContactsSearchActivity target = this.target;
        // This makes unbind single-use, since the target is gone after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are exactly the three fields the constructor assigned.
        target.ll_money_packet_contacts_search = null;
        target.et_contact_search = null;
        target.slv_phone_contacts = null;
    }
}
