/*
 * Connects the input activity's view fields to the views of its inflated layout and clears them
 * again. The constructor looks up each id under source and stores the view in the matching field
 * of target. unbind sets the same fields and target to null. Any new field needs a line in both
 * methods.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MoneyEditText;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class MoneyPacketInputActivity_ViewBinding implements Unbinder {
  public MoneyPacketInputActivity target;

  @UiThread
  public MoneyPacketInputActivity_ViewBinding(MoneyPacketInputActivity target, View source) {
    this.target = target;
    // findViewAsType also checks the view's class, and the quoted text names the field in any
    // lookup failure.
    target.tv_money_amount = ViewFinder.findViewAsType(source,
      R.id.tv_money_amount, "field 'tv_money_amount'", TextView.class);
    target.et_money_amount = ViewFinder.findViewAsType(source,
      R.id.et_money_amount, "field 'et_money_amount'", MoneyEditText.class);
    target.tv_person_amount = ViewFinder.findViewAsType(source,
      R.id.tv_person_amount, "field 'tv_person_amount'", TextView.class);
    target.et_person_amount = ViewFinder.findViewAsType(source,
      R.id.et_person_amount, "field 'et_person_amount'", EditText.class);
    target.et_wish = ViewFinder.findViewAsType(source,
      R.id.et_wish, "field 'et_wish'", EditText.class);
    target.tv_input_amount = ViewFinder.findViewAsType(source,
      R.id.tv_input_amount, "field 'tv_input_amount'", TextView.class);
    target.btn_input_pay = ViewFinder.findViewAsType(source,
      R.id.btn_input_pay, "field 'btn_input_pay'", Button.class);
    // The count row and the tip are looked up without a type and kept as plain views; the
    // presenter only changes their visibility.
    target.layoutRedPackCount = ViewFinder.findView(source, R.id.layout_count, "field 'layoutRedPackCount'");
    target.viewTip = ViewFinder.findView(source, R.id.tv_tip, "field 'viewTip'");
  }

  @CallSuper
  @Override
  public void unbind() {
    MoneyPacketInputActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money_amount = null;
    target.et_money_amount = null;
    target.tv_person_amount = null;
    target.et_person_amount = null;
    target.et_wish = null;
    target.tv_input_amount = null;
    target.btn_input_pay = null;
    target.layoutRedPackCount = null;
    target.viewTip = null;
  }
}
