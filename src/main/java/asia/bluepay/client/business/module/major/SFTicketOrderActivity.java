/*
 * Order-confirmation screen whose views ButterKnife binds into public fields by id, so that the
 * routed SFTicketOrderActivityPresenter can fill them. Both the system back key and the action-bar
 * back button go to the presenter's cancelOrder. Back therefore does not simply close the screen
 * on its own.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ModuleRoute;

/**
 * Names SFTicketOrderActivityPresenter as this screen's presenter, the same type as the base
 * class's generic parameter.
 */
@ModuleRoute(SFTicketOrderActivityPresenter.class)
public class SFTicketOrderActivity extends BeamBaseActivity<SFTicketOrderActivityPresenter> {

    public static final String FROM_ACT = "FROM_ACT";

    @BindView(R.id.tv_tickets_order_page_time_ttl)
    public TextView tvRemainTime;

    @BindView(R.id.tv_sf_ticket_order_cinema_name)
    public TextView tvTheaterName;
    @BindView(R.id.tv_ticket_order_stadium)
    public TextView tvHallNo;
    @BindView(R.id.tv_ticket_order_ticket_time)
    public TextView tvThemeTime;
    @BindView(R.id.tv_ticket_order_movie_name)
    public TextView tvThemeName;

    @BindView(R.id.lv_tickets_order_page_seats_list)
    public ListView lvSeats;

    @BindView(R.id.ll_tickets_order_page_seats_detail)
    public AutoLinearLayout layoutSeatsDetail;
    @BindView(R.id.ll_ticket_order_coupon_detail)
    public AutoLinearLayout layoutDetailCoupon;

    @BindView(R.id.ll_ticket_order_bg)
    public View background;

    @BindView(R.id.ll_ticket_order_show_seats_detail)
    public AutoLinearLayout layoutShowSeatsDetail;
    @BindView(R.id.tv_ticket_order_subtotal_money)
    public TextView tvSubtotalMoney;

    @BindView(R.id.rl_ticket_order_coupon)
    public AutoRelativeLayout layoutCoupon;
    @BindView(R.id.iv_ticket_order_coupon_icon)
    public ImageView ivThemeImg;
    @BindView(R.id.tv_ticket_order_activity_msg)
    public TextView tvActivityMsg;
    @BindView(R.id.tv_ticket_order_coupon_title)
    public TextView tvCouponName;
    @BindView(R.id.tv_ticket_order_coupon_title_scondary)
    public TextView tvDetailCoupon;
    @BindView(R.id.tv_ticket_order_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.tv_ticket_order_coupon_money)
    public TextView tvDiscountPricePay;

    @BindView(R.id.sf_ticket_order_page_seats_description)
    public TextView tvThemeSeats;
    @BindView(R.id.tv_ticket_order_area_name)
    public TextView tvAreaName;
    @BindView(R.id.btn_ticket_order_pay)
    public Button btnPay;
    @BindView(R.id.iv_ticket_order_show_seats_detail_arrow)
    public ImageView ivDetailIsShowing;

    /**
     * super.onBackPressed is not called, so pressing back does not finish the activity here; what
     * happens next depends on cancelOrder.
     */
    @Override
    public void onBackPressed() {
        getPresenter().cancelOrder();
    }

    @Override
    public String getAFPageName() {
        // A fixed analytics page name for this screen.
        return "page_major_ Confirm Order1";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sf_ticket_order);

        // Binding must follow setContentView so the ids resolve; before it, every @BindView field
        // is null.
        ButterKnife.bind(this);

        setActionBarTitleRes(R.string.sf_ticket_order_page_title);
        getActionBarView().setStyle(1);
        // The action-bar back button takes the same cancelOrder path as the system back key.
        getActionBarView().setBackListener(v -> {
            getPresenter().cancelOrder();
        });

    }
}
