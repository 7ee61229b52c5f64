/*
 * Binds the single complete button of the AA SMS success screen into AApaySMSSuccessActivity and
 * releases it. unbind nulls the target first, and throws IllegalStateException if it is called
 * after the bindings were already cleared.
 */
package asia.bluepay.client.business.module.aapay;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class AApaySMSSuccessActivity_ViewBinding implements Unbinder {
  public AApaySMSSuccessActivity target;

  @UiThread
  public AApaySMSSuccessActivity_ViewBinding(AApaySMSSuccessActivity target, View source) {
    this.target = target;

    target.btn_sms_complete = ViewFinder.findRequiredViewAsType(source, R.id.btn_sms_complete, "field 'btn_sms_complete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AApaySMSSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_sms_complete = null;
  }
}
