/*
 * Binds the views of the money packet contacts screen into the activity's public fields, and
 * clears them again later. The constructor looks up each view by id and expected type in the given
 * source view and assigns it to the matching field on the target. unbind releases the target first
 * and then nulls the same fields that the constructor set. A binding can be cleared only once,
 * because a second unbind finds no target and throws.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MoneyPacketContactsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null here means the bindings have already been
     * cleared.
     */
    public MoneyPacketContactsActivity target;

    @UiThread
    public MoneyPacketContactsActivity_ViewBinding(MoneyPacketContactsActivity target, View source) {
        this.target = target;

        // Every lookup goes through the required-view helper with an expected class, so each field
        // gets a view of its declared type.
        target.v_empty = ViewFinder.findRequiredViewAsType(source, R.id.v_empty, "field 'v_empty'", VoucherNoDataView.class);
        // looked up only so that a missing view still fails the binding
        LinearLayout haveDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_money_packet_have_data, "field 'll_money_packet_have_data'", LinearLayout.class);
        target.tv_money_packet_contact_no_power = ViewFinder.findRequiredViewAsType(source, R.id.tv_money_packet_contact_no_power, "field 'tv_money_packet_contact_no_power'", TextView.class);
        target.tv_money_packet_recent_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_money_packet_recent_title, "field 'tv_money_packet_recent_title'", TextView.class);
        target.slv_lear_contacts = ViewFinder.findRequiredViewAsType(source, R.id.slv_lear_contacts, "field 'slv_lear_contacts'", ScrollviewListView.class);
        target.tv_money_packet_contacct_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_money_packet_contacct_title, "field 'tv_money_packet_contacct_title'", TextView.class);
        target.slv_phone_contacts = ViewFinder.findRequiredViewAsType(source, R.id.slv_phone_contacts, "field 'slv_phone_contacts'", ScrollviewListView.class);
        target.ll_input_select = ViewFinder.findRequiredViewAsType(source, R.id.ll_input_select, "field 'll_input_select'", LinearLayout.class);
        target.slv_input = ViewFinder.findRequiredViewAsType(source, R.id.slv_input, "field 'slv_input'", ScrollviewListView.class);
        target.et_money_packet_contacts = ViewFinder.findRequiredViewAsType(source, R.id.et_money_packet_contacts, "field 'et_money_packet_contacts'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyPacketContactsActivity target = this.target;
        // This makes unbind single-use: a second call throws instead of clearing fields on a
        // target that is no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer keeps
        // the activity reachable.
        this.target = null;

        // These are the same nine fields the constructor assigns; the have-data layout was never
        // stored, so there is nothing to clear for it.
        target.v_empty = null;
        target.tv_money_packet_contact_no_power = null;
        target.tv_money_packet_recent_title = null;
        target.slv_lear_contacts = null;
        target.tv_money_packet_contacct_title = null;
        target.slv_phone_contacts = null;
        target.ll_input_select = null;
        target.slv_input = null;
        target.et_money_packet_contacts = null;
    }
}
