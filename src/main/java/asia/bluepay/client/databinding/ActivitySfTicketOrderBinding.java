package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Typed handles to the views of the SfTicketOrder layout. The container fields are
 * AutoLinearLayout and AutoRelativeLayout, not platform layouts, so each field's type must stay in
 * step with the widget class declared for that view.
 */
public final class ActivitySfTicketOrderBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout allBottomTip;

  @NonNull
  public AutoLinearLayout allPart1;

  @NonNull
  public AutoLinearLayout allPart2;

  @NonNull
  public Button btnSfPay;

  @NonNull
  public ImageView ivDetailIsShowing;

  @NonNull
  public ImageView ivThemePic;

  @NonNull
  public AutoLinearLayout layoutBottom;

  @NonNull
  public AutoRelativeLayout layoutCoupon;

  @NonNull
  public AutoLinearLayout layoutDetailCoupon;

  @NonNull
  public AutoLinearLayout layoutDiscount;

  @NonNull
  public AutoLinearLayout layoutSeatsDetail;

  @NonNull
  public AutoLinearLayout layoutShowSeatsDetail;

  @NonNull
  public ListView seatLv;

  @NonNull
  public TextView tvAreaName;

  @NonNull
  public TextView tvCoupon;

  @NonNull
  public TextView tvCouponName;

  @NonNull
  public TextView tvDiscountPrice;

  @NonNull
  public TextView tvOriginalTotalPrice;

  @NonNull
  public TextView tvRemainTime;

  @NonNull
  public TextView tvSfActivityTip;

  @NonNull
  public TextView tvSfSubtotalNumber;

  @NonNull
  public TextView tvTheaterName;

  @NonNull
  public TextView tvTheaterNo;

  @NonNull
  public TextView tvThemeName;

  @NonNull
  public TextView tvThemeSeat;

  @NonNull
  public TextView tvThemeTime;

  @NonNull
  public View viewBg;

  @NonNull
  public View viewSeparator1;

  @NonNull
  public View viewSeparator2;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
