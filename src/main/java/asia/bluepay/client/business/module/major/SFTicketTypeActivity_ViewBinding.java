/*
 * Binds the ticket type screen's views to the activity. The constructor looks up by id the three
 * theme labels, the seat type list, the choose seat button and both subtotal labels, and stores
 * each on the activity, where the presenter reads them. unbind nulls all seven fields and throws
 * on a second call.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class SFTicketTypeActivity_ViewBinding implements Unbinder {
  public SFTicketTypeActivity target;

  @UiThread
  public SFTicketTypeActivity_ViewBinding(SFTicketTypeActivity target, View source) {
    this.target = target;

    target.tvThemeName = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_theme_name, "field 'tvThemeName'", TextView.class);
    target.tvThemeTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_theme_time, "field 'tvThemeTime'", TextView.class);
    target.tvTheaterName = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_theater_name, "field 'tvTheaterName'", TextView.class);
    // The seat list is typed as a RecyclerView; the presenter walks its attached children to reach
    // each row's counter.
    target.lvTicketSeatList = ViewFinder.findRequiredViewAsType(source, R.id.lv_sf_seat_type, "field 'lvTicketSeatList'", RecyclerView.class);
    target.btnChooseSeat = ViewFinder.findRequiredViewAsType(source, R.id.btn_sf_choose_seat, "field 'btnChooseSeat'", Button.class);
    target.tvSubtotalNum = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_subtotal_number, "field 'tvSubtotalNum'", TextView.class);
    target.tvOriginalSubtotalNum = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_original_subtotal_number, "field 'tvOriginalSubtotalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFTicketTypeActivity target = this.target;
    // A binding can be cleared only once: target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvThemeName = null;
    target.tvThemeTime = null;
    target.tvTheaterName = null;
    target.lvTicketSeatList = null;
    target.btnChooseSeat = null;
    target.tvSubtotalNum = null;
    target.tvOriginalSubtotalNum = null;
  }
}
