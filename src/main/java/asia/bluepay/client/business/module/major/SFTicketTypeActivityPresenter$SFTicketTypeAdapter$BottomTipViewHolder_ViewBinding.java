/*
 * Binds the footer row's holder to its inflated view. The constructor looks up the tip text view
 * by id and stores it on the holder, and unbind clears that field so the holder no longer refers
 * to the view.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class SFTicketTypeActivityPresenter$SFTicketTypeAdapter$BottomTipViewHolder_ViewBinding implements Unbinder {
  public SFTicketTypeActivityPresenter.SFTicketTypeAdapter.BottomTipViewHolder target;

  @UiThread
  public SFTicketTypeActivityPresenter$SFTicketTypeAdapter$BottomTipViewHolder_ViewBinding(SFTicketTypeActivityPresenter.SFTicketTypeAdapter.BottomTipViewHolder target,
      View source) {
    this.target = target;

    target.tvBottomTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_list_activity_tip, "field 'tvBottomTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFTicketTypeActivityPresenter.SFTicketTypeAdapter.BottomTipViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws; call
    // unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottomTip = null;
  }
}
