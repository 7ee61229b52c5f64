/*
 * Shows the seat-selection screen. Its views are bound through ButterKnife, and both the
 * action-bar back button and the system back key go to the presenter's cancelSeatSelect rather
 * than closing the screen directly. The ModuleRoute annotation names
 * SFSeatSelectActivityPresenter, the same type the base activity is parameterised with. onCreate
 * also styles the original-price text with a strike-through.
 */
package asia.bluepay.client.business.module.sf;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ModuleRoute;

@ModuleRoute(SFSeatSelectActivityPresenter.class)
public class SFSeatSelectActivity extends BeamBaseActivity<SFSeatSelectActivityPresenter> {
    /**
     * Every BindView field stays null until ButterKnife.bind runs in onCreate, so nothing may
     * touch them before then.
     */
    @BindView(R.id.btn_sf_choose_seat)
    public Button btnPay;
    @BindView(R.id.gv_seats)
    public GridView gvSeats;
    @BindView(R.id.ib_sf_show_time_item_req2)
    public ImageButton ib_sf_show_time_item_req2;
    @BindView(R.id.ib_sf_show_time_item_req3)
    public ImageButton ib_sf_show_time_item_req3;
    @BindView(R.id.layout_seats_detail)
    public AutoLinearLayout layoutSeatsDetail;
    @BindView(R.id.view_sf_seats_table)
    public SFSeatsTableView sfSeatsTableView;
    @BindView(R.id.tv_max_ticket_tip)
    public TextView tvMaxTicketTip;
    @BindView(R.id.tv_sf_original_subtotal_number)
    public TextView tvOriginMoney;
    @BindView(R.id.tv_sf_subtotal_number)
    public TextView tvPayMoney;
    @BindView(R.id.tv_remain_time)
    public TextView tvRemainTime;
    @BindView(R.id.tv_selected_seats)
    public TextView tvSelectedSeats;
    @BindView(R.id.tv_theater_location)
    public TextView tvTheaterLocation;
    @BindView(R.id.tv_theme_name)
    public TextView tvThemeName;
    @BindView(R.id.tv_theme_time)
    public TextView tvThemeTime;
    @BindView(R.id.tv_sf_show_time_item_req1)
    public TextView tv_sf_show_time_item_req1;

    @Override
    public String getAFPageName() {
        // Analytics events are keyed on this exact text, so it must stay character for character
        // the same, including its spaces.
        return "page_sf_ Select seats1";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sf_seat_select);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // set there.
        ButterKnife.bind(this);
        setActionBarTitleRes(R.string.sf_seat_select_page_title);
        getActionBarView().setStyle(1);
        // The action-bar back arrow behaves the same as the system back key.
        getActionBarView().setBackListener(view -> ((SFSeatSelectActivityPresenter) getPresenter()).cancelSeatSelect());
        // setFlags replaces the paint's whole flag set, so after this call strike-through is the
        // only flag set on the original-price text.
        this.tvOriginMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.tvOriginMoney.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity does not finish here; whether it
        // closes is left to cancelSeatSelect.
        getPresenter().cancelSeatSelect();
    }
}
