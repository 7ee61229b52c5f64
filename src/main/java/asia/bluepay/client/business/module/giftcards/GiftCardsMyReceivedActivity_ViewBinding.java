/*
 * Looks up the activity's refresh layout and empty view in a source view by resource id and clears
 * them again on unbind. unbind works once: the target is nulled, so a second call hits the
 * IllegalStateException.
 */
package asia.bluepay.client.business.module.giftcards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class GiftCardsMyReceivedActivity_ViewBinding implements Unbinder {
  public GiftCardsMyReceivedActivity target;

  @UiThread
  public GiftCardsMyReceivedActivity_ViewBinding(GiftCardsMyReceivedActivity target, View source) {
    this.target = target;

    target.mBsrlMyReceiveCards = ViewFinder.findRequiredViewAsType(source, R.id.bsrl_my_receive_cards, "field 'mBsrlMyReceiveCards'", BlueSmartRefreshLayout.class);
    target.mEmptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardsMyReceivedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the null check above.
    this.target = null;

    target.mBsrlMyReceiveCards = null;
    target.mEmptyView = null;
  }
}
