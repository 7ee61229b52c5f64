/*
 * Binds the activity_sf_ticket_order layout, a LinearLayout root with twenty-nine required
 * children: nine container layouts from the com.zhy.autolayout library, a Button, two ImageViews,
 * a ListView, thirteen TextViews and three plain Views. The inflate overloads inflate that layout
 * and pass the root to bind; bind finds every child by id, in the same order as the fields are
 * declared, and only then builds the object through the constructor. Callers afterwards read the
 * public fields and place getRoot, and nothing here changes the views.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

/**
 * Field declarations, constructor parameters and the lookups in bind all follow the same order; a
 * view added to the layout reaches this binding only after a field, a constructor parameter and a
 * lookup in bind are all added.
 */
public final class ActivitySfTicketOrderBinding implements ViewBinding {
  /**
   * Bound from R.id.all_bottom_tip, the first id bind tries; like the other eight autolayout
   * containers it must be exactly that class or a subclass for the typed lookup to succeed.
   */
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

  /**
   * The only AutoRelativeLayout in this binding, bound from R.id.layout_coupon; a different
   * container class under that id makes bind throw ClassCastException rather than the missing-view
   * exception.
   */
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

  /**
   * A framework ListView bound from R.id.seat_lv; this binding sets no adapter on it.
   */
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

  /**
   * Bound from R.id.view_separator2, the last lookup; if only this view is missing, bind still
   * does twenty-eight successful lookups before throwing.
   */
  @NonNull
  public View viewSeparator2;

  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Accepts any views, including ones not taken from the layout, and stores them as given; the
   * non-null promise of the annotations is enforced only by bind.
   */
  public ActivitySfTicketOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinearLayout allBottomTip, @NonNull AutoLinearLayout allPart1,
      @NonNull AutoLinearLayout allPart2, @NonNull Button btnSfPay,
      @NonNull ImageView ivDetailIsShowing, @NonNull ImageView ivThemePic,
      @NonNull AutoLinearLayout layoutBottom, @NonNull AutoRelativeLayout layoutCoupon,
      @NonNull AutoLinearLayout layoutDetailCoupon, @NonNull AutoLinearLayout layoutDiscount,
      @NonNull AutoLinearLayout layoutSeatsDetail, @NonNull AutoLinearLayout layoutShowSeatsDetail,
      @NonNull ListView seatLv, @NonNull TextView tvAreaName, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponName, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOriginalTotalPrice, @NonNull TextView tvRemainTime,
      @NonNull TextView tvSfActivityTip, @NonNull TextView tvSfSubtotalNumber,
      @NonNull TextView tvTheaterName, @NonNull TextView tvTheaterNo, @NonNull TextView tvThemeName,
      @NonNull TextView tvThemeSeat, @NonNull TextView tvThemeTime, @NonNull View viewBg,
      @NonNull View viewSeparator1, @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.allBottomTip = allBottomTip;
    this.allPart1 = allPart1;
    this.allPart2 = allPart2;
    this.btnSfPay = btnSfPay;
    this.ivDetailIsShowing = ivDetailIsShowing;
    this.ivThemePic = ivThemePic;
    this.layoutBottom = layoutBottom;
    this.layoutCoupon = layoutCoupon;
    this.layoutDetailCoupon = layoutDetailCoupon;
    this.layoutDiscount = layoutDiscount;
    this.layoutSeatsDetail = layoutSeatsDetail;
    this.layoutShowSeatsDetail = layoutShowSeatsDetail;
    this.seatLv = seatLv;
    this.tvAreaName = tvAreaName;
    this.tvCoupon = tvCoupon;
    this.tvCouponName = tvCouponName;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalTotalPrice = tvOriginalTotalPrice;
    this.tvRemainTime = tvRemainTime;
    this.tvSfActivityTip = tvSfActivityTip;
    this.tvSfSubtotalNumber = tvSfSubtotalNumber;
    this.tvTheaterName = tvTheaterName;
    this.tvTheaterNo = tvTheaterNo;
    this.tvThemeName = tvThemeName;
    this.tvThemeSeat = tvThemeSeat;
    this.tvThemeTime = tvThemeTime;
    this.viewBg = viewBg;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching; with no parent the
   * layout's own root layout attributes are not turned into layout params.
   */
  @NonNull
  public static ActivitySfTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent, when given, is used only to
    // build fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_sf_ticket_order, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and addView is called on parent, so parent must
      // be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated activity_sf_ticket_order tree into a binding. Each step writes the
   * resource id into id before looking it up, so when the labeled block is left by break, id names
   * exactly the view that was not found. A tree missing both tv_coupon and view_bg reports only
   * tv_coupon, because tv_coupon is checked sooner and the block ends there.
   */
  @NonNull
  public static ActivitySfTicketOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.all_bottom_tip;
      // findViewById searches rootView and all its descendants; because the local is typed, a view
      // of the wrong class under this id throws ClassCastException here instead of reaching the
      // null check.
      AutoLinearLayout allBottomTip = rootView.findViewById(id);
      if (allBottomTip == null) {
        break missingId;
      }

      id = R.id.all_part1;
      AutoLinearLayout allPart1 = rootView.findViewById(id);
      if (allPart1 == null) {
        break missingId;
      }

      id = R.id.all_part2;
      AutoLinearLayout allPart2 = rootView.findViewById(id);
      if (allPart2 == null) {
        break missingId;
      }

      id = R.id.btn_sf_pay;
      Button btnSfPay = rootView.findViewById(id);
      if (btnSfPay == null) {
        break missingId;
      }

      id = R.id.iv_detail_is_showing;
      ImageView ivDetailIsShowing = rootView.findViewById(id);
      if (ivDetailIsShowing == null) {
        break missingId;
      }

      id = R.id.iv_theme_pic;
      ImageView ivThemePic = rootView.findViewById(id);
      if (ivThemePic == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      AutoLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      AutoRelativeLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_detail_coupon;
      AutoLinearLayout layoutDetailCoupon = rootView.findViewById(id);
      if (layoutDetailCoupon == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      AutoLinearLayout layoutDiscount = rootView.findViewById(id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_seats_detail;
      AutoLinearLayout layoutSeatsDetail = rootView.findViewById(id);
      if (layoutSeatsDetail == null) {
        break missingId;
      }

      id = R.id.layout_show_seats_detail;
      AutoLinearLayout layoutShowSeatsDetail = rootView.findViewById(id);
      if (layoutShowSeatsDetail == null) {
        break missingId;
      }

      id = R.id.seat_lv;
      // A ListView-typed local, so a GridView or any other non-ListView under seat_lv fails this
      // assignment with ClassCastException.
      ListView seatLv = rootView.findViewById(id);
      if (seatLv == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = rootView.findViewById(id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_total_price;
      TextView tvOriginalTotalPrice = rootView.findViewById(id);
      if (tvOriginalTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = rootView.findViewById(id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_sf_activity_tip;
      TextView tvSfActivityTip = rootView.findViewById(id);
      if (tvSfActivityTip == null) {
        break missingId;
      }

      id = R.id.tv_sf_subtotal_number;
      TextView tvSfSubtotalNumber = rootView.findViewById(id);
      if (tvSfSubtotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_theater_name;
      TextView tvTheaterName = rootView.findViewById(id);
      if (tvTheaterName == null) {
        break missingId;
      }

      id = R.id.tv_theater_no;
      TextView tvTheaterNo = rootView.findViewById(id);
      if (tvTheaterNo == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = rootView.findViewById(id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.tv_theme_seat;
      TextView tvThemeSeat = rootView.findViewById(id);
      if (tvThemeSeat == null) {
        break missingId;
      }

      id = R.id.tv_theme_time;
      TextView tvThemeTime = rootView.findViewById(id);
      if (tvThemeTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_separator1;
      View viewSeparator1 = rootView.findViewById(id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator2;
      View viewSeparator2 = rootView.findViewById(id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast assumes the inflated root is a
      // LinearLayout and throws ClassCastException otherwise, so changing the layout's root
      // element also means changing this class.
      return new ActivitySfTicketOrderBinding((LinearLayout) rootView, allBottomTip, allPart1,
          allPart2, btnSfPay, ivDetailIsShowing, ivThemePic, layoutBottom, layoutCoupon,
          layoutDetailCoupon, layoutDiscount, layoutSeatsDetail, layoutShowSeatsDetail, seatLv,
          tvAreaName, tvCoupon, tvCouponName, tvDiscountPrice, tvOriginalTotalPrice, tvRemainTime,
          tvSfActivityTip, tvSfSubtotalNumber, tvTheaterName, tvTheaterNo, tvThemeName, tvThemeSeat,
          tvThemeTime, viewBg, viewSeparator1, viewSeparator2);
    }
    // Reached only through break; getResourceName converts the integer id into its
    // package:id/entry name, for instance package:id/tv_remain_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown before any binding object exists, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
