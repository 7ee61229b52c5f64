/*
 * Connects SFSeatSelectActivity's sixteen @BindView fields to their views and later releases them.
 * The constructor looks up each id in the source view, checks it against the field's class and
 * writes it straight into the activity's public field. unbind drops the target and then sets the
 * same sixteen fields back to null. A binding is made once, and unbind may run only once after
 * that.
 */
package asia.bluepay.client.business.module.major;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.view.SFSeatsTableView;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ViewFinder;

public class SFSeatSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public SFSeatSelectActivity target;

  /**
   * Must run on the main thread, since it reads the view tree.
   */
  @UiThread
  public SFSeatSelectActivity_ViewBinding(SFSeatSelectActivity target, View source) {
    this.target = target;

    // Each lookup passes the id, a label naming the target field and the class the field expects;
    // the view found under the id must be of that class. Any new @BindView field in the activity
    // needs a matching line here and a matching reset in unbind.
    target.sfSeatsTableView = ViewFinder.findRequiredViewAsType(source, R.id.view_sf_seats_table, "field 'sfSeatsTableView'", SFSeatsTableView.class);
    target.tvThemeName = ViewFinder.findRequiredViewAsType(source, R.id.tv_theme_name, "field 'tvThemeName'", TextView.class);
    target.tvThemeTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_theme_time, "field 'tvThemeTime'", TextView.class);
    target.tvTheaterLocation = ViewFinder.findRequiredViewAsType(source, R.id.tv_theater_location, "field 'tvTheaterLocation'", TextView.class);
    target.tvPayMoney = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_subtotal_number, "field 'tvPayMoney'", TextView.class);
    target.tvOriginMoney = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_original_subtotal_number, "field 'tvOriginMoney'", TextView.class);
    target.btnPay = ViewFinder.findRequiredViewAsType(source, R.id.btn_sf_choose_seat, "field 'btnPay'", Button.class);
    target.layoutSeatsDetail = ViewFinder.findRequiredViewAsType(source, R.id.layout_seats_detail, "field 'layoutSeatsDetail'", AutoLinearLayout.class);
    target.gvSeats = ViewFinder.findRequiredViewAsType(source, R.id.gv_seats, "field 'gvSeats'", GridView.class);
    target.tvMaxTicketTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_max_ticket_tip, "field 'tvMaxTicketTip'", TextView.class);
    target.tvRemainTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.tv_sf_show_time_item_subtitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_show_time_item_subtitle, "field 'tv_sf_show_time_item_subtitle'", TextView.class);
    target.tv_sf_show_time_item_req1 = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_show_time_item_req1, "field 'tv_sf_show_time_item_req1'", TextView.class);
    target.ib_sf_show_time_item_req2 = ViewFinder.findRequiredViewAsType(source, R.id.ib_sf_show_time_item_req2, "field 'ib_sf_show_time_item_req2'", ImageButton.class);
    target.ib_sf_show_time_item_req3 = ViewFinder.findRequiredViewAsType(source, R.id.ib_sf_show_time_item_req3, "field 'ib_sf_show_time_item_req3'", ImageButton.class);
    target.tvSelectedSeats = ViewFinder.findRequiredViewAsType(source, R.id.tv_selected_seats, "field 'tvSelectedSeats'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so that these sixteen fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local variable first, because the field is set to null before the
    // views are cleared.
    SFSeatSelectActivity target = this.target;
    // A second call finds a null target and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null removes the activity's references to the views, so it no longer
    // holds on to the view tree.
    target.sfSeatsTableView = null;
    target.tvThemeName = null;
    target.tvThemeTime = null;
    target.tvTheaterLocation = null;
    target.tvPayMoney = null;
    target.tvOriginMoney = null;
    target.btnPay = null;
    target.layoutSeatsDetail = null;
    target.gvSeats = null;
    target.tvMaxTicketTip = null;
    target.tvRemainTime = null;
    target.tv_sf_show_time_item_subtitle = null;
    target.tv_sf_show_time_item_req1 = null;
    target.ib_sf_show_time_item_req2 = null;
    target.ib_sf_show_time_item_req3 = null;
    target.tvSelectedSeats = null;
  }
}
