/*
 * Fills SFMyTicketsFragment's view fields from the inflated layout. Each lookup is required, and
 * the quoted field name is passed to ViewFinder with it. unbind may be called only once per
 * binding.
 */
package asia.bluepay.client.business.module.sf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ViewFinder;

/**
 * Binds the four fragment views. unbind() clears them.
 */
public class SFMyTicketsFragment_ViewBinding implements Unbinder {
  public SFMyTicketsFragment target;

  @UiThread
  public SFMyTicketsFragment_ViewBinding(SFMyTicketsFragment target, View source) {
    this.target = target;

    // The three typed lookups also state the class each view is expected to be; bottomTip is
    // fetched as a plain View.
    target.mbsrlSfTicketFragment = ViewFinder.findRequiredViewAsType(source, R.id.bsrl_sf_ticket_fragment, "field 'mbsrlSfTicketFragment'", BlueSmartRefreshLayout.class);
    target.lvMyTicket = ViewFinder.findRequiredViewAsType(source, R.id.lv_sf_listview, "field 'lvMyTicket'", RecyclerView.class);
    target.arlNoData = ViewFinder.findRequiredViewAsType(source, R.id.sf_no_data, "field 'arlNoData'", AutoRelativeLayout.class);
    target.bottomTip = ViewFinder.findRequiredView(source, R.id.sf_bottom_tip, "field 'bottomTip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SFMyTicketsFragment target = this.target;
    // A second unbind fails here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above catch a repeated call.
    this.target = null;

    target.mbsrlSfTicketFragment = null;
    target.lvMyTicket = null;
    target.arlNoData = null;
    target.bottomTip = null;
  }
}
