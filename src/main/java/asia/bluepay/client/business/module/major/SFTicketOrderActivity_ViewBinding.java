/*
 * Binds the order screen's views. The constructor looks up each view by resource id in the given
 * root, casts it to the declared type and stores it in a public field of the target activity,
 * passing the quoted field name as its description. unbind clears the target and every field it
 * set, and it can succeed only once. The presenter reads these fields, so they hold views only
 * between binding and unbinding.
 */
package asia.bluepay.client.business.module.major;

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
   * The activity whose fields are filled. unbind sets it to null to mark the binding as released.
   */
  public SFTicketOrderActivity target;

  @UiThread
  public SFTicketOrderActivity_ViewBinding(SFTicketOrderActivity target, View source) {
    this.target = target;

    target.ivThemeImg = ViewFinder.findViewAsType(source, R.id.iv_theme_pic, "field 'ivThemeImg'", ImageView.class);
    target.tvThemeName = ViewFinder.findViewAsType(source, R.id.tv_theme_name, "field 'tvThemeName'", TextView.class);
    target.tvTheaterName = ViewFinder.findViewAsType(source, R.id.tv_theater_name, "field 'tvTheaterName'", TextView.class);
    target.tvAreaName = ViewFinder.findViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvThemeTime = ViewFinder.findViewAsType(source, R.id.tv_theme_time, "field 'tvThemeTime'", TextView.class);
    // Id names do not always match field names; for example, tv_theater_no fills tvHallNo.
    target.tvHallNo = ViewFinder.findViewAsType(source, R.id.tv_theater_no, "field 'tvHallNo'", TextView.class);
    target.tvThemeSeats = ViewFinder.findViewAsType(source, R.id.tv_theme_seat, "field 'tvThemeSeats'", TextView.class);
    target.tvSubtotalMoney = ViewFinder.findViewAsType(source, R.id.tv_sf_subtotal_number, "field 'tvSubtotalMoney'", TextView.class);
    target.btnPay = ViewFinder.findViewAsType(source, R.id.btn_sf_pay, "field 'btnPay'", Button.class);
    target.tvActivityMsg = ViewFinder.findViewAsType(source, R.id.tv_sf_activity_tip, "field 'tvActivityMsg'", TextView.class);
    target.tvRemainTime = ViewFinder.findViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.layoutShowSeatsDetail = ViewFinder.findViewAsType(source, R.id.layout_show_seats_detail, "field 'layoutShowSeatsDetail'", AutoLinearLayout.class);
    target.layoutSeatsDetail = ViewFinder.findViewAsType(source, R.id.layout_seats_detail, "field 'layoutSeatsDetail'", AutoLinearLayout.class);
    target.ivDetailIsShowing = ViewFinder.findViewAsType(source, R.id.iv_detail_is_showing, "field 'ivDetailIsShowing'", ImageView.class);
    AutoLinearLayout layoutBottom = ViewFinder.findViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", AutoLinearLayout.class);
    target.layoutDetailCoupon = ViewFinder.findViewAsType(source, R.id.layout_detail_coupon, "field 'layoutDetailCoupon'", AutoLinearLayout.class);
    // background is stored as a plain View, because the presenter only toggles its visibility and
    // listens for its clicks.
    target.background = ViewFinder.findView(source, R.id.view_bg, "field 'background'");
    target.tvOriginalPrice = ViewFinder.findViewAsType(source, R.id.tv_original_total_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvDiscountPricePay = ViewFinder.findViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPricePay'", TextView.class);
    target.lvSeats = ViewFinder.findViewAsType(source, R.id.seat_lv, "field 'lvSeats'", ListView.class);
    target.layoutCoupon = ViewFinder.findViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", AutoRelativeLayout.class);
    target.tvDetailCoupon = ViewFinder.findViewAsType(source, R.id.tv_coupon, "field 'tvDetailCoupon'", TextView.class);
    target.tvCouponName = ViewFinder.findViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws, so each binding is released at most once.
    SFTicketOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Each field set by the constructor is set back to null here, so the activity no longer refers
    // to the bound views.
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
