/*
 * Binds the seat-selection activity's views. The constructor looks up each of 15 views by ID
 * through ViewFinder and stores it in the matching public field of the activity. unbind sets those
 * same 15 fields back to null and detaches the binding from the activity. The binding can be
 * cleared only once, because a second unbind call throws.
 */
package asia.bluepay.client.business.module.sf;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ViewFinder;

public class SFSeatSelectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    public SFSeatSelectActivity target;

    /**
     * Must run on the UI thread with the activity's inflated root view; each lookup gives the
     * resource ID, a label naming the field, and the class the view is expected to have.
     */
    @UiThread
    public SFSeatSelectActivity_ViewBinding(SFSeatSelectActivity target, View view) {
        this.target = target;
        // The label string names the target field, so it must be kept in step if the field is
        // renamed.
        target.sfSeatsTableView = ViewFinder.findViewAsType(view, R.id.view_sf_seats_table, "field 'sfSeatsTableView'", SFSeatsTableView.class);
        target.tvThemeName = ViewFinder.findViewAsType(view, R.id.tv_theme_name, "field 'tvThemeName'", TextView.class);
        target.tvThemeTime = ViewFinder.findViewAsType(view, R.id.tv_theme_time, "field 'tvThemeTime'", TextView.class);
        target.tvTheaterLocation = ViewFinder.findViewAsType(view, R.id.tv_theater_location, "field 'tvTheaterLocation'", TextView.class);
        target.tvPayMoney = ViewFinder.findViewAsType(view, R.id.tv_sf_subtotal_number, "field 'tvPayMoney'", TextView.class);
        target.tvOriginMoney = ViewFinder.findViewAsType(view, R.id.tv_sf_original_subtotal_number, "field 'tvOriginMoney'", TextView.class);
        target.btnPay = ViewFinder.findViewAsType(view, R.id.btn_sf_choose_seat, "field 'btnPay'", Button.class);
        target.layoutSeatsDetail = ViewFinder.findViewAsType(view, R.id.layout_seats_detail, "field 'layoutSeatsDetail'", AutoLinearLayout.class);
        target.gvSeats = ViewFinder.findViewAsType(view, R.id.gv_seats, "field 'gvSeats'", GridView.class);
        target.tvMaxTicketTip = ViewFinder.findViewAsType(view, R.id.tv_max_ticket_tip, "field 'tvMaxTicketTip'", TextView.class);
        target.tvRemainTime = ViewFinder.findViewAsType(view, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
        target.tv_sf_show_time_item_req1 = ViewFinder.findViewAsType(view, R.id.tv_sf_show_time_item_req1, "field 'tv_sf_show_time_item_req1'", TextView.class);
        target.ib_sf_show_time_item_req2 = ViewFinder.findViewAsType(view, R.id.ib_sf_show_time_item_req2, "field 'ib_sf_show_time_item_req2'", ImageButton.class);
        target.ib_sf_show_time_item_req3 = ViewFinder.findViewAsType(view, R.id.ib_sf_show_time_item_req3, "field 'ib_sf_show_time_item_req3'", ImageButton.class);
        target.tvSelectedSeats = ViewFinder.findViewAsType(view, R.id.tv_selected_seats, "field 'tvSelectedSeats'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SFSeatSelectActivity target = this.target;
        // Calling unbind a second time finds target already null and throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is dropped first, so any later call takes the exception path
        // above.
        this.target = null;
        // Nulling every bound field lets the activity release its views; the list has to match the
        // fields assigned in the constructor.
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
        target.tv_sf_show_time_item_req1 = null;
        target.ib_sf_show_time_item_req2 = null;
        target.ib_sf_show_time_item_req3 = null;
        target.tvSelectedSeats = null;
    }
}
