/*
 * Connects the views of the AA choose-person screen to the public fields of
 * AApayChoosePersonActivity and disconnects them again. The constructor resolves fourteen view ids
 * under the source view and stores each result in the field of the same name. Those fields are
 * typed as EditText, TextView, ScrollviewListView, Button, LinearLayout or plain View. unbind
 * nulls the same fourteen fields. ButterKnife.bind in the activity creates this binding, so the
 * fields are filled from that point in onCreate.
 */
package asia.bluepay.client.business.module.aapay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AApayChoosePersonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity while the bindings are live. unbind sets it to null and relies on
   * that null to detect a repeated call.
   */
  public AApayChoosePersonActivity target;

  @UiThread
  public AApayChoosePersonActivity_ViewBinding(AApayChoosePersonActivity target, View source) {
    this.target = target;

    // Each lookup passes the source view, the resource id, a text naming the destination field,
    // and the class the view must have when it is stored.
    target.et_aapay_choose_person = ViewFinder.findRequiredViewAsType(source, R.id.et_aapay_choose_person, "field 'et_aapay_choose_person'", EditText.class);
    target.et_aapay_wish = ViewFinder.findRequiredViewAsType(source, R.id.et_aapay_wish, "field 'et_aapay_wish'", EditText.class);
    target.tv_money_packet_contact_no_power = ViewFinder.findRequiredViewAsType(source, R.id.tv_money_packet_contact_no_power, "field 'tv_money_packet_contact_no_power'", TextView.class);
    target.tv_money_packet_recent_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_money_packet_recent_title, "field 'tv_money_packet_recent_title'", TextView.class);
    target.slv_lear_contacts = ViewFinder.findRequiredViewAsType(source, R.id.slv_lear_contacts, "field 'slv_lear_contacts'", ScrollviewListView.class);
    target.tv_money_packet_contacct_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_money_packet_contacct_title, "field 'tv_money_packet_contacct_title'", TextView.class);
    target.slv_phone_contacts = ViewFinder.findRequiredViewAsType(source, R.id.slv_phone_contacts, "field 'slv_phone_contacts'", ScrollviewListView.class);
    target.tv_aapay_amount = ViewFinder.findRequiredViewAsType(source, R.id.tv_aapay_amount, "field 'tv_aapay_amount'", TextView.class);
    target.tv_aapay_amount_everyone = ViewFinder.findRequiredViewAsType(source, R.id.tv_aapay_amount_everyone, "field 'tv_aapay_amount_everyone'", TextView.class);
    target.btn_aapay_pay = ViewFinder.findRequiredViewAsType(source, R.id.btn_aapay_pay, "field 'btn_aapay_pay'", Button.class);
    target.ll_input_select = ViewFinder.findRequiredViewAsType(source, R.id.ll_input_select, "field 'll_input_select'", LinearLayout.class);
    target.slv_input = ViewFinder.findRequiredViewAsType(source, R.id.slv_input, "field 'slv_input'", ScrollviewListView.class);
    // Unlike the other lookups, this one asks for no specific class, so layout_everyone_pay is
    // kept as a plain View and may be any widget in the layout.
    target.layout_everyone_pay = ViewFinder.findRequiredView(source, R.id.layout_everyone_pay, "field 'layout_everyone_pay'");
    target.tv_to = ViewFinder.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AApayChoosePersonActivity target = this.target;
    // A second unbind finds target already null and throws here. The null assignment below happens
    // before any field is cleared, so the check holds even if clearing stops partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_aapay_choose_person = null;
    target.et_aapay_wish = null;
    target.tv_money_packet_contact_no_power = null;
    target.tv_money_packet_recent_title = null;
    target.slv_lear_contacts = null;
    target.tv_money_packet_contacct_title = null;
    target.slv_phone_contacts = null;
    target.tv_aapay_amount = null;
    target.tv_aapay_amount_everyone = null;
    target.btn_aapay_pay = null;
    target.ll_input_select = null;
    target.slv_input = null;
    target.layout_everyone_pay = null;
    target.tv_to = null;
  }
}
