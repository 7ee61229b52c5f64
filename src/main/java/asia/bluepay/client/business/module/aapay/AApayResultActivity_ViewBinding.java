/*
 * Binds the five views of the AA result screen into AApayResultActivity fields and clears them on
 * unbind. Each constructor lookup pairs a resource id with the field it fills and the class it
 * must have. The payee container is typed as AutoLinearLayout because the activity adds payee rows
 * to it with AutoLinearLayout layout params. unbind may be called once; a second call throws.
 */
package asia.bluepay.client.business.module.aapay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ViewFinder;

public class AApayResultActivity_ViewBinding implements Unbinder {
  public AApayResultActivity target;

  @UiThread
  public AApayResultActivity_ViewBinding(AApayResultActivity target, View source) {
    this.target = target;

    target.tv_aapay_result_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_aapay_result_title, "field 'tv_aapay_result_title'", TextView.class);
    target.tv_aapay_result_amount = ViewFinder.findRequiredViewAsType(source, R.id.tv_aapay_result_amount, "field 'tv_aapay_result_amount'", TextView.class);
    target.tv_aapay_result_payeers_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_aapay_result_payeers_title, "field 'tv_aapay_result_payeers_title'", TextView.class);
    target.ll_aapay_result_payeers = ViewFinder.findRequiredViewAsType(source, R.id.ll_aapay_result_payeers, "field 'll_aapay_result_payeers'", AutoLinearLayout.class);
    target.tv_aapay_result_tips = ViewFinder.findRequiredViewAsType(source, R.id.tv_aapay_result_tips, "field 'tv_aapay_result_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AApayResultActivity target = this.target;
    // Nulling this.target first is what makes a repeat call throw here rather than clear the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_aapay_result_title = null;
    target.tv_aapay_result_amount = null;
    target.tv_aapay_result_payeers_title = null;
    target.ll_aapay_result_payeers = null;
    target.tv_aapay_result_tips = null;
  }
}
