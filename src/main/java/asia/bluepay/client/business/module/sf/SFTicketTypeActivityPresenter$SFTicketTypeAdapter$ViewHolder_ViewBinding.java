/*
 * Binds a seat-type row holder to its layout. The constructor fills the seat type text, the seat
 * price text and the plus-minus control from the row view by id. unbind clears target first and
 * then nulls all three fields on the holder it held.
 */
package asia.bluepay.client.business.module.sf;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFPlusMinusView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class SFTicketTypeActivityPresenter$SFTicketTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SFTicketTypeActivityPresenter.SFTicketTypeAdapter.ViewHolder target;

  @UiThread
  public SFTicketTypeActivityPresenter$SFTicketTypeAdapter$ViewHolder_ViewBinding(SFTicketTypeActivityPresenter.SFTicketTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSeatType = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_seat_type, "field 'tvSeatType'", TextView.class);
    target.tvSeatPrice = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_seat_price, "field 'tvSeatPrice'", TextView.class);
    target.sfPlusMinusView = ViewFinder.findRequiredViewAsType(source, R.id.sf_plus_minus_view, "field 'sfPlusMinusView'", SFPlusMinusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFTicketTypeActivityPresenter.SFTicketTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call stops at the null check above
    // instead of running again.
    this.target = null;

    target.tvSeatType = null;
    target.tvSeatPrice = null;
    target.sfPlusMinusView = null;
  }
}
