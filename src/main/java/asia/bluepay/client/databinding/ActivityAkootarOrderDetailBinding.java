package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Field-only binding for the order detail screen. It covers rider info, start and end places, fee
 * and place lists, price, status and the cancel button. Every field is mutable and null until
 * assigned.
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

  @NonNull
  public ScrollView nsvClaim;

  @NonNull
  public TextView tvOrderDetailShowHideFee;

  @NonNull
  public TextView tvOrderDetailShowHidePlace;

  @NonNull
  public TextView tvOrderDetailEndPlace;

  /**
   * The two ScrollviewListView fields hold the fee list and the place list, and each has its own
   * show/hide TextView.
   */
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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
