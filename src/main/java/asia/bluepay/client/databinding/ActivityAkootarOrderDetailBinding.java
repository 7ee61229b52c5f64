/*
 * Resolves the activity_akootar_order_detail layout's views, from the cancel button and rider info
 * to the fee and place lists and the price, status and option texts, and holds them with the
 * LinearLayout root. Both inflate overloads end in bind. bind checks twenty-three views one by one
 * in a fixed order and either passes them all to the constructor or throws with the name of the
 * first one missing. The constructor does no checking of its own. Only the root is private; the
 * other fields are public and reassignable.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for the order detail screen. It covers rider info, start and end places, fee and place
 * lists, price, status and the cancel button.
 */
public final class ActivityAkootarOrderDetailBinding implements ViewBinding {
  @NonNull
  public Button btnOrderDetailCancelOrder;

  @NonNull
  public CircleImageView civOrderDetailRiderIcon;

  @NonNull
  public ImageView ivOrderDetailArrows;

  @NonNull
  public ImageView ivOrderDetailRiderPhone;

  @NonNull
  public ImageView ivSkootarOrderDetailShowPalce;

  @NonNull
  public AutoLinearLayout llOrderDetailRider;

  @NonNull
  public AutoRelativeLayout rlOrderDetailShowFeeDetail;

  @NonNull
  public AutoRelativeLayout rlOrderDetailShowPlacelist;

  /**
   * Typed as a plain ScrollView; since the root must be a LinearLayout, this is a separate view
   * inside it.
   */
  @NonNull
  public ScrollView nsvClaim;

  @NonNull
  public TextView tvOrderDetailShowHideFee;

  @NonNull
  public TextView tvOrderDetailShowHidePlace;

  @NonNull
  public TextView tvOrderDetailEndPlace;

  @NonNull
  public ScrollviewListView slvOrderDetailFeeDetail;

  @NonNull
  public TextView tvOrderDetailDate;

  @NonNull
  public TextView tvOrderDetailPaymentType;

  @NonNull
  public ScrollviewListView slvOrderDetailPlacelist;

  @NonNull
  public TextView tvOrderDetailPrice;

  @NonNull
  public TextView tvOrderDetailRemark;

  @NonNull
  public TextView tvOrderDetailRiderId;

  @NonNull
  public TextView tvOrderDetailRiderName;

  @NonNull
  public TextView tvOrderDetailStartPlace;

  @NonNull
  public TextView tvOrderDetailStatus;

  @NonNull
  public TextView tvOrderDetailOption;

  /**
   * Kept private and returned only by getRoot; it is the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameter order must match the argument order in bind exactly. Several neighbouring parameters
   * share the type TextView, so a swap would still type-check but bind the wrong views.
   */
  public ActivityAkootarOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOrderDetailCancelOrder, @NonNull CircleImageView civOrderDetailRiderIcon,
      @NonNull ImageView ivOrderDetailArrows, @NonNull ImageView ivOrderDetailRiderPhone,
      @NonNull ImageView ivSkootarOrderDetailShowPalce,
      @NonNull AutoLinearLayout llOrderDetailRider,
      @NonNull AutoRelativeLayout rlOrderDetailShowFeeDetail,
      @NonNull AutoRelativeLayout rlOrderDetailShowPlacelist, @NonNull ScrollView nsvClaim,
      @NonNull TextView tvOrderDetailShowHideFee, @NonNull TextView tvOrderDetailShowHidePlace,
      @NonNull TextView tvOrderDetailEndPlace, @NonNull ScrollviewListView slvOrderDetailFeeDetail,
      @NonNull TextView tvOrderDetailDate, @NonNull TextView tvOrderDetailPaymentType,
      @NonNull ScrollviewListView slvOrderDetailPlacelist, @NonNull TextView tvOrderDetailPrice,
      @NonNull TextView tvOrderDetailRemark, @NonNull TextView tvOrderDetailRiderId,
      @NonNull TextView tvOrderDetailRiderName, @NonNull TextView tvOrderDetailStartPlace,
      @NonNull TextView tvOrderDetailStatus, @NonNull TextView tvOrderDetailOption) {
    this.rootView = rootView;
    this.btnOrderDetailCancelOrder = btnOrderDetailCancelOrder;
    this.civOrderDetailRiderIcon = civOrderDetailRiderIcon;
    this.ivOrderDetailArrows = ivOrderDetailArrows;
    this.ivOrderDetailRiderPhone = ivOrderDetailRiderPhone;
    this.ivSkootarOrderDetailShowPalce = ivSkootarOrderDetailShowPalce;
    this.llOrderDetailRider = llOrderDetailRider;
    this.rlOrderDetailShowFeeDetail = rlOrderDetailShowFeeDetail;
    this.rlOrderDetailShowPlacelist = rlOrderDetailShowPlacelist;
    // Stores each reference as given with no checks, so the fields point at exactly the views
    // found in bind.
    this.nsvClaim = nsvClaim;
    this.tvOrderDetailShowHideFee = tvOrderDetailShowHideFee;
    this.tvOrderDetailShowHidePlace = tvOrderDetailShowHidePlace;
    this.tvOrderDetailEndPlace = tvOrderDetailEndPlace;
    this.slvOrderDetailFeeDetail = slvOrderDetailFeeDetail;
    this.tvOrderDetailDate = tvOrderDetailDate;
    this.tvOrderDetailPaymentType = tvOrderDetailPaymentType;
    this.slvOrderDetailPlacelist = slvOrderDetailPlacelist;
    this.tvOrderDetailPrice = tvOrderDetailPrice;
    this.tvOrderDetailRemark = tvOrderDetailRemark;
    this.tvOrderDetailRiderId = tvOrderDetailRiderId;
    this.tvOrderDetailRiderName = tvOrderDetailRiderName;
    this.tvOrderDetailStartPlace = tvOrderDetailStartPlace;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderDetailOption = tvOrderDetailOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAkootarOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot in its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAkootarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind always receives the layout's own root;
    // the parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_akootar_order_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated elsewhere, as long as it holds all twenty-three ids; the
   * inflate overloads use it the same way.
   */
  @NonNull
  public static ActivityAkootarOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break means a lookup failed. The only other way out is the return at
    // its end, so the lines after it run only for a missing view.
    missingId: {
      id = R.id.btn_order_detail_cancel_order;
      // Every step writes id before searching, so a break carries the failing id. For instance, a
      // missing rider phone icon leaves id at iv_order_detail_rider_phone and skips the nineteen
      // lookups after it.
      Button btnOrderDetailCancelOrder = rootView.findViewById(id);
      if (btnOrderDetailCancelOrder == null) {
        break missingId;
      }

      id = R.id.civ_order_detail_rider_icon;
      // The CircleImageView, AutoLinearLayout, AutoRelativeLayout and ScrollviewListView lookups
      // need the view under each id to be that type. Another type throws ClassCastException on
      // assignment rather than breaking out.
      CircleImageView civOrderDetailRiderIcon = rootView.findViewById(id);
      if (civOrderDetailRiderIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_arrows;
      ImageView ivOrderDetailArrows = rootView.findViewById(id);
      if (ivOrderDetailArrows == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_rider_phone;
      ImageView ivOrderDetailRiderPhone = rootView.findViewById(id);
      if (ivOrderDetailRiderPhone == null) {
        break missingId;
      }

      id = R.id.iv_skootar_order_detail_show_palce;
      // The id is used exactly as written, iv_skootar_order_detail_show_palce, so the layout must
      // declare that spelling.
      ImageView ivSkootarOrderDetailShowPalce = rootView.findViewById(id);
      if (ivSkootarOrderDetailShowPalce == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_rider;
      AutoLinearLayout llOrderDetailRider = rootView.findViewById(id);
      if (llOrderDetailRider == null) {
        break missingId;
      }

      id = R.id.rl_order_detail_show_fee_detail;
      AutoRelativeLayout rlOrderDetailShowFeeDetail = rootView.findViewById(id);
      if (rlOrderDetailShowFeeDetail == null) {
        break missingId;
      }

      id = R.id.rl_order_detail_show_placelist;
      AutoRelativeLayout rlOrderDetailShowPlacelist = rootView.findViewById(id);
      if (rlOrderDetailShowPlacelist == null) {
        break missingId;
      }

      id = R.id.nsv_claim;
      // When several views are absent, the one reported is whichever comes first in this sequence;
      // for example, nsv_claim is reported before any of the text views that follow.
      ScrollView nsvClaim = rootView.findViewById(id);
      if (nsvClaim == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_show_hide_fee;
      TextView tvOrderDetailShowHideFee = rootView.findViewById(id);
      if (tvOrderDetailShowHideFee == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_show_hide_place;
      TextView tvOrderDetailShowHidePlace = rootView.findViewById(id);
      if (tvOrderDetailShowHidePlace == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_end_place;
      TextView tvOrderDetailEndPlace = rootView.findViewById(id);
      if (tvOrderDetailEndPlace == null) {
        break missingId;
      }

      id = R.id.slv_order_detail_fee_detail;
      ScrollviewListView slvOrderDetailFeeDetail = rootView.findViewById(id);
      if (slvOrderDetailFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_date;
      TextView tvOrderDetailDate = rootView.findViewById(id);
      if (tvOrderDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_payment_type;
      TextView tvOrderDetailPaymentType = rootView.findViewById(id);
      if (tvOrderDetailPaymentType == null) {
        break missingId;
      }

      id = R.id.slv_order_detail_placelist;
      ScrollviewListView slvOrderDetailPlacelist = rootView.findViewById(id);
      if (slvOrderDetailPlacelist == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_price;
      TextView tvOrderDetailPrice = rootView.findViewById(id);
      if (tvOrderDetailPrice == null) {
        break missingId;
      }

      // Each check breaks on null only, so a view that is present but hidden or empty still counts
      // as found.
      id = R.id.tv_order_detail_remark;
      TextView tvOrderDetailRemark = rootView.findViewById(id);
      if (tvOrderDetailRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_rider_id;
      TextView tvOrderDetailRiderId = rootView.findViewById(id);
      if (tvOrderDetailRiderId == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_rider_name;
      TextView tvOrderDetailRiderName = rootView.findViewById(id);
      if (tvOrderDetailRiderName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_start_place;
      TextView tvOrderDetailStartPlace = rootView.findViewById(id);
      if (tvOrderDetailStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_status;
      TextView tvOrderDetailStatus = rootView.findViewById(id);
      if (tvOrderDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_option;
      // tv_order_detail_option is the last lookup, so it is reported only when all twenty-two
      // views before it were found.
      TextView tvOrderDetailOption = rootView.findViewById(id);
      if (tvOrderDetailOption == null) {
        break missingId;
      }

      // Runs only after all twenty-three views were found; the cast throws ClassCastException
      // unless the layout root is a LinearLayout.
      return new ActivityAkootarOrderDetailBinding((LinearLayout) rootView,
          btnOrderDetailCancelOrder, civOrderDetailRiderIcon, ivOrderDetailArrows,
          ivOrderDetailRiderPhone, ivSkootarOrderDetailShowPalce, llOrderDetailRider,
          rlOrderDetailShowFeeDetail, rlOrderDetailShowPlacelist, nsvClaim,
          tvOrderDetailShowHideFee, tvOrderDetailShowHidePlace, tvOrderDetailEndPlace,
          slvOrderDetailFeeDetail, tvOrderDetailDate, tvOrderDetailPaymentType,
          slvOrderDetailPlacelist, tvOrderDetailPrice, tvOrderDetailRemark, tvOrderDetailRiderId,
          tvOrderDetailRiderName, tvOrderDetailStartPlace, tvOrderDetailStatus,
          tvOrderDetailOption);
    }
    // getResourceName gives the failed id in package:id/name form, and it is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
