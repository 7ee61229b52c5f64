/*
 * Binds the bottom-tip row holder to its layout. The constructor fills the holder's tip text view
 * from the row view by id. unbind clears that field and drops the holder reference.
 */
package asia.bluepay.client.business.module.sf;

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
  public SFTicketTypeActivityPresenter$SFTicketTypeAdapter$BottomTipViewHolder_ViewBinding(
      SFTicketTypeActivityPresenter.SFTicketTypeAdapter.BottomTipViewHolder target, View source) {
    this.target = target;

    target.tvBottomTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_list_activity_tip, "field 'tvBottomTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFTicketTypeActivityPresenter.SFTicketTypeAdapter.BottomTipViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottomTip = null;
  }
}
