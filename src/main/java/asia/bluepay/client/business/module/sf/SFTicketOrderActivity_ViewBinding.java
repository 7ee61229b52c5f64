/*
 * Binds the order screen's layout views to public fields of SFTicketOrderActivity. The constructor
 * looks up each view by ID inside the given source view and assigns it, and unbind nulls the same
 * fields so the activity no longer holds the views. Each lookup passes a description naming its
 * target field. Several field names differ from their IDs: tvHallNo is tv_theater_no,
 * tvSubtotalMoney is tv_sf_subtotal_number, lvSeats is seat_lv and tvDetailCoupon is tv_coupon.
 */
package asia.bluepay.client.business.module.sf;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import unnamed.ViewFinder;

public class SFTicketOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  public SFTicketOrderActivity target;

  @UiThread
  public SFTicketOrderActivity_ViewBinding(SFTicketOrderActivity target, View source) {
    this.target = target;

    // SFTicketOrderActivityPresenter reads these fields directly, so renaming a field or a layout
    // ID means changing it here as well.
    target.ivThemeImg = ViewFinder.findRequiredViewAsType(source, R.id.iv_theme_pic, "field 'ivThemeImg'", ImageView.class);
    target.tvThemeName = ViewFinder.findRequiredViewAsType(source, R.id.tv_theme_name, "field 'tvThemeName'", TextView.class);
    target.tvTheaterName = ViewFinder.findRequiredViewAsType(source, R.id.tv_theater_name, "field 'tvTheaterName'", TextView.class);
    target.tvAreaName = ViewFinder.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvThemeTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_theme_time, "field 'tvThemeTime'", TextView.class);
    target.tvHallNo = ViewFinder.findRequiredViewAsType(source, R.id.tv_theater_no, "field 'tvHallNo'", TextView.class);
    target.tvThemeSeats = ViewFinder.findRequiredViewAsType(source, R.id.tv_theme_seat, "field 'tvThemeSeats'", TextView.class);
    target.tvSubtotalMoney = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_subtotal_number, "field 'tvSubtotalMoney'", TextView.class);
    target.btnPay = ViewFinder.findRequiredViewAsType(source, R.id.btn_sf_pay, "field 'btnPay'", Button.class);
    target.tvActivityMsg = ViewFinder.findRequiredViewAsType(source, R.id.tv_sf_activity_tip, "field 'tvActivityMsg'", TextView.class);
    target.tvRemainTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.layoutShowSeatsDetail = ViewFinder.findRequiredViewAsType(source, R.id.layout_show_seats_detail, "field 'layoutShowSeatsDetail'", AutoLinearLayout.class);
    target.layoutSeatsDetail = ViewFinder.findRequiredViewAsType(source, R.id.layout_seats_detail, "field 'layoutSeatsDetail'", AutoLinearLayout.class);
    target.ivDetailIsShowing = ViewFinder.findRequiredViewAsType(source, R.id.iv_detail_is_showing, "field 'ivDetailIsShowing'", ImageView.class);
    AutoLinearLayout layoutBottom = ViewFinder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", AutoLinearLayout.class);

    target.layoutDetailCoupon = ViewFinder.findRequiredViewAsType(source, R.id.layout_detail_coupon, "field 'layoutDetailCoupon'", AutoLinearLayout.class);

    // background is looked up without a type, so it stays a plain View; the presenter uses only
    // its visibility and its clicks.
    target.background = ViewFinder.findRequiredView(source, R.id.view_bg, "field 'background'");
    target.tvOriginalPrice = ViewFinder.findRequiredViewAsType(source, R.id.tv_original_total_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvDiscountPricePay = ViewFinder.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPricePay'", TextView.class);

    target.lvSeats = ViewFinder.findRequiredViewAsType(source, R.id.seat_lv, "field 'lvSeats'", ListView.class);
    target.layoutCoupon = ViewFinder.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", AutoRelativeLayout.class);
    target.tvDetailCoupon = ViewFinder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvDetailCoupon'", TextView.class);
    target.tvCouponName = ViewFinder.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
  }

  /**
   * Nulls each of the 22 fields that the constructor assigns, in the same order.
   */
  @Override
  @CallSuper public void unbind() {
    SFTicketOrderActivity target = this.target;
    // A second call finds target already null and throws, so unbind can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThemeImg = null;
    target.tvThemeName = null;
    target.tvTheaterName = null;
    target.tvAreaName = null;
    target.tvThemeTime = null;
    target.tvHallNo = null;
    target.tvThemeSeats = null;
    target.tvSubtotalMoney = null;
    target.btnPay = null;
    target.tvActivityMsg = null;
    target.tvRemainTime = null;
    target.layoutShowSeatsDetail = null;
    target.layoutSeatsDetail = null;
    target.ivDetailIsShowing = null;
    target.layoutDetailCoupon = null;
    target.background = null;
    target.tvOriginalPrice = null;
    target.tvDiscountPricePay = null;
    target.lvSeats = null;
    target.layoutCoupon = null;
    target.tvDetailCoupon = null;
    target.tvCouponName = null;
  }
}
