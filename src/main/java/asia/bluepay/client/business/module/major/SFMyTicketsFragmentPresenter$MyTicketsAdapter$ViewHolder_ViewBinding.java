/*
 * Fills the twelve view fields of a ticket row holder from its inflated layout and releases them
 * all on unbind. The constructor runs when the holder's own constructor calls ButterKnife.bind.
 * Every field is therefore set before the adapter's onBindViewHolder writes text, images and
 * listeners into them. unbind reads and clears target first, so it works once and a later call
 * throws IllegalStateException.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ViewFinder;

public class SFMyTicketsFragmentPresenter$MyTicketsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind nulls it.
   */
  public SFMyTicketsFragmentPresenter.MyTicketsAdapter.ViewHolder target;

  @UiThread
  public SFMyTicketsFragmentPresenter$MyTicketsAdapter$ViewHolder_ViewBinding(SFMyTicketsFragmentPresenter.MyTicketsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with a holder field and casts the view to that field's widget
    // type. Adding a view to the holder needs a matching line here and a matching line in unbind.
    target.tvTheaterName = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_theater_name, "field 'tvTheaterName'", TextView.class);
    target.tvThemeName = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_theme_name, "field 'tvThemeName'", TextView.class);
    target.tvThemeTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_theme_time, "field 'tvThemeTime'", TextView.class);
    target.tvThemeSeats = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_theme_seats, "field 'tvThemeSeats'", TextView.class);
    target.ivThemeUrl = ViewFinder.findRequiredViewAsType(source, R.id.iv_theme_ad, "field 'ivThemeUrl'", ImageView.class);
    target.ivThemeStatus = ViewFinder.findRequiredViewAsType(source, R.id.iv_sf_theme_status, "field 'ivThemeStatus'", ImageView.class);
    target.allTicketItem = ViewFinder.findRequiredViewAsType(source, R.id.all_ticket_item, "field 'allTicketItem'", AutoLinearLayout.class);
    target.allLocateTheater = ViewFinder.findRequiredViewAsType(source, R.id.all_locate_theater, "field 'allLocateTheater'", AutoLinearLayout.class);
    target.allTicketDetail = ViewFinder.findRequiredViewAsType(source, R.id.all_ticket_detail, "field 'allTicketDetail'", AutoLinearLayout.class);
    target.ivLocateTheaterGoIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_locate_theater_go, "field 'ivLocateTheaterGoIcon'", ImageView.class);
    target.ivLocateTheaterIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_locate_theater_icon, "field 'ivLocateTheaterIcon'", ImageView.class);
    target.iv_locate_cinema_icon = ViewFinder.findRequiredViewAsType(source, R.id.iv_locate_cinema_icon, "field 'iv_locate_cinema_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SFMyTicketsFragmentPresenter.MyTicketsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view drops the holder's references into the row layout; this list must mirror
    // the lookups in the constructor.
    target.tvTheaterName = null;
    target.tvThemeName = null;
    target.tvThemeTime = null;
    target.tvThemeSeats = null;
    target.ivThemeUrl = null;
    target.ivThemeStatus = null;
    target.allTicketItem = null;
    target.allLocateTheater = null;
    target.allTicketDetail = null;
    target.ivLocateTheaterGoIcon = null;
    target.ivLocateTheaterIcon = null;
    target.iv_locate_cinema_icon = null;
  }
}
