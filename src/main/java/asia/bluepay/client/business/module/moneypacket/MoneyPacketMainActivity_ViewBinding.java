/*
 * Binds the entry activity's two buttons and rules row by id, with a type check on each view.
 * unbind sets those fields and target to null.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MoneyPacketMainActivity_ViewBinding implements Unbinder {
  public MoneyPacketMainActivity target;

  @UiThread
  public MoneyPacketMainActivity_ViewBinding(MoneyPacketMainActivity target, View source) {
    this.target = target;
    // The quoted field name is the label used if the lookup or the cast fails.
    target.btn_main_money_packet = ViewFinder.findViewAsType(source,
      R.id.btn_main_money_packet, "field 'btn_main_money_packet'", Button.class);
    target.btn_main_gift_card = ViewFinder.findViewAsType(source,
      R.id.btn_main_gift_card, "field 'btn_main_gift_card'", Button.class);
    target.ll_main_rule = ViewFinder.findViewAsType(source,
      R.id.ll_main_rule, "field 'll_main_rule'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MoneyPacketMainActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_main_money_packet = null;
    target.btn_main_gift_card = null;
    target.ll_main_rule = null;
  }
}
