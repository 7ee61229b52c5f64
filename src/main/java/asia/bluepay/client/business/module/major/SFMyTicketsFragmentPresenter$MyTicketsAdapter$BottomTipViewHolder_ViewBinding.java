/*
 * Looks up the bottom-tip TextView in an inflated tip row, stores it in the holder's tvBottomTip
 * field, and clears that field again on unbind. The holder's constructor reaches this class
 * through ButterKnife.bind.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class SFMyTicketsFragmentPresenter$MyTicketsAdapter$BottomTipViewHolder_ViewBinding implements Unbinder {
  public SFMyTicketsFragmentPresenter.MyTicketsAdapter.BottomTipViewHolder target;

  @UiThread
  public SFMyTicketsFragmentPresenter$MyTicketsAdapter$BottomTipViewHolder_ViewBinding(SFMyTicketsFragmentPresenter.MyTicketsAdapter.BottomTipViewHolder target,
      View source) {
    this.target = target;

    target.tvBottomTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_list_bottom_tip, "field 'tvBottomTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFMyTicketsFragmentPresenter.MyTicketsAdapter.BottomTipViewHolder target = this.target;
    // Clearing target before nulling the view makes a second unbind call throw
    // IllegalStateException instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottomTip = null;
  }
}
