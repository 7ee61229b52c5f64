/*
 * Shows the ticket order confirmation screen. ButterKnife binds its views right after the layout
 * is set, and SFTicketOrderActivityPresenter, named in the ModuleRoute annotation, does the work.
 * Both the action bar back button and the system back key go through the presenter's cancelOrder
 * instead of closing the screen directly.
 */
package asia.bluepay.client.business.module.sf;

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

@ModuleRoute(SFTicketOrderActivityPresenter.class)
public class SFTicketOrderActivity extends BeamBaseActivity<SFTicketOrderActivityPresenter> {

    public static final String FROM_ACT = "FROM_ACT";

    @BindView(R.id.tv_theater_name)
    public TextView tvTheaterName;
    @BindView(R.id.tv_hall_no)
    public TextView tvHallNo;
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName;
    @BindView(R.id.tv_remain_time)
    public TextView tvRemainTime;
    @BindView(R.id.iv_theme_img)
    public ImageView ivThemeImg;
    @BindView(R.id.tv_theme_name)
    public TextView tvThemeName;
    @BindView(R.id.tv_theme_time)
    public TextView tvThemeTime;
    @BindView(R.id.tv_theme_seats)
    public TextView tvThemeSeats;
    @BindView(R.id.tv_activity_msg)
    public TextView tvActivityMsg;
    @BindView(R.id.layout_seats_detail)
    public AutoLinearLayout layoutSeatsDetail;
    @BindView(R.id.layout_show_seats_detail)
    public AutoLinearLayout layoutShowSeatsDetail;
    @BindView(R.id.lv_seats)
    public ListView lvSeats;
    @BindView(R.id.layout_coupon)
    public AutoRelativeLayout layoutCoupon;
    @BindView(R.id.tv_detail_coupon)
    public TextView tvDetailCoupon;
    @BindView(R.id.iv_detail_is_showing)
    public ImageView ivDetailIsShowing;
    @BindView(R.id.tv_coupon_name)
    public TextView tvCouponName;
    @BindView(R.id.background)
    public View background;
    @BindView(R.id.tv_subtotal_money)
    public TextView tvSubtotalMoney;
    @BindView(R.id.tv_discount_price_pay)
    public TextView tvDiscountPricePay;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.layout_detail_coupon)
    public AutoLinearLayout layoutDetailCoupon;

    @Override
    public String getAFPageName() {
        // The page name is a literal string, because this class has no AF_PAGE_NAME constant.
        return "page_sf_ Confirm Order1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sf_ticket_order);
        // Must follow setContentView, because the bindings look up views in the inflated layout.
        ButterKnife.bind(this);
        setActionBarTitleRes(R.string.sf_ticket_order_page_title);

        getActionBarView().setStyle(1);
        // The back arrow in the action bar goes to cancelOrder, the same path as the system back
        // key.
        getActionBarView().setBackListener(view -> getPresenter().cancelOrder());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity by itself;
        // closing is left to cancelOrder.
        getPresenter().cancelOrder();
    }
}
