/*
 * Runs the seat selection screen for an order. onCreate inflates the layout, binds the public view
 * fields through ButterKnife and sets up the action bar. Both the action bar back arrow and the
 * system back key call the presenter's cancelOrder, so every way out of the screen goes through
 * that one path. The fields are public, so code outside this class can fill the bound views.
 */
package asia.bluepay.client.business.module.major;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.major.view.SFSeatsTableView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ModuleRoute;

/**
 * Pairs the screen with SFSeatSelectActivityPresenter, which is also the type that getPresenter()
 * returns through the base class's type parameter.
 */
@ModuleRoute(SFSeatSelectActivityPresenter.class)
public class SFSeatSelectActivity extends BeamBaseActivity<SFSeatSelectActivityPresenter> {

    @BindView(R.id.view_sf_seats_table)
    public SFSeatsTableView sfSeatsTableView;
    @BindView(R.id.tv_theme_name)
    public TextView tvThemeName;
    @BindView(R.id.tv_theme_time)
    public TextView tvThemeTime;
    @BindView(R.id.tv_theater_location)
    public TextView tvTheaterLocation;
    @BindView(R.id.tv_sf_subtotal_number)
    public TextView tvPayMoney;
    @BindView(R.id.tv_sf_original_subtotal_number)
    public TextView tvOriginMoney;
    @BindView(R.id.btn_sf_choose_seat)
    public Button btnPay;
    @BindView(R.id.layout_seats_detail)
    public AutoLinearLayout layoutSeatsDetail;
    @BindView(R.id.gv_seats)
    public GridView gvSeats;
    @BindView(R.id.tv_max_ticket_tip)
    public TextView tvMaxTicketTip;
    @BindView(R.id.tv_remain_time)
    public TextView tvRemainTime;
    @BindView(R.id.tv_sf_show_time_item_subtitle)
    public TextView tv_sf_show_time_item_subtitle;
    @BindView(R.id.tv_sf_show_time_item_req1)
    public TextView tv_sf_show_time_item_req1;
    @BindView(R.id.ib_sf_show_time_item_req2)
    public ImageButton ib_sf_show_time_item_req2;
    @BindView(R.id.ib_sf_show_time_item_req3)
    public ImageButton ib_sf_show_time_item_req3;
    @BindView(R.id.tv_selected_seats)
    public TextView tvSelectedSeats;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_major_seat_select);
        // Must come after setContentView, because the views are looked up in the layout inflated
        // there; called earlier, the lookups would find nothing.
        ButterKnife.bind(this);
        setActionBarTitleRes(R.string.sf_seat_select_page_title);
        getActionBarView().setStyle(1);
        // The back arrow cancels the order instead of finishing the activity, the same as
        // onBackPressed below.
        getActionBarView().setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().cancelOrder();
            }
        });
        // Strikes through the original price so that it reads as the amount before the reduced
        // total shown in tvPayMoney.
        tvOriginMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginMoney.setVisibility(View.VISIBLE);
    }

    @Override
    public String getAFPageName() {
        // The returned name includes its inner space, so anything that matches on this page name
        // must use the exact string.
        return "page_major_ Select seats1";
    }

    /**
     * super is not called, so the back key never closes the screen by itself; whether it closes
     * depends on cancelOrder.
     */
    @Override
    public void onBackPressed() {
        getPresenter().cancelOrder();
    }
}
