/*
 * Binds the layout_red_pack_history_send tree, with the same eight children as the received
 * variant: a circular image, an AutoLinearLayout, a refresh layout, a RecyclerView and four text
 * views under a LinearLayout root. Either inflate overload ends in bind, which looks up every
 * child by id in a fixed order and either returns them together or throws a NullPointerException
 * naming the first missing one. The two classes are separate types, so a method taking one cannot
 * take the other even though their fields match.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutRedPackHistorySendBinding implements ViewBinding {

  /**
   * Typed as CircleImageView from the wallet base widgets; a plain ImageView at iv_user_icon would
   * fail the implicit cast in bind.
   */
  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public AutoLinearLayout layoutDetailMsg;

  @NonNull
  public BlueSmartRefreshLayout layoutRefresh;

  /**
   * The id recyclerview is shared with other layouts here, such as layout_kyc_sign; each binding
   * searches only its own root.
   */
  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvRedPackTotalAmount;

  @NonNull
  public TextView tvRedPackTotalMsg;

  @NonNull
  public TextView tvRedPackType;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameter order matches the order of lookups in bind; the last four are TextViews and would
   * compile in any order.
   */
  public LayoutRedPackHistorySendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserIcon, @NonNull AutoLinearLayout layoutDetailMsg,
      @NonNull BlueSmartRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvRedPackTotalAmount,
      @NonNull TextView tvRedPackTotalMsg, @NonNull TextView tvRedPackType) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.layoutDetailMsg = layoutDetailMsg;
    this.layoutRefresh = layoutRefresh;
    this.recyclerview = recyclerview;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvRedPackTotalAmount = tvRedPackTotalAmount;
    this.tvRedPackTotalMsg = tvRedPackTotalMsg;
    this.tvRedPackType = tvRedPackType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPackHistorySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPackHistorySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the received variant only in this layout resource.
    View root = inflater.inflate(R.layout.layout_red_pack_history_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPackHistorySendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: a layout lacking layout_refresh passes iv_user_icon and layout_detail_msg, then
    // breaks on the third lookup with id set to R.id.layout_refresh; the message names that id.
    missingId: {
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_detail_msg;
      AutoLinearLayout layoutDetailMsg = rootView.findViewById(id);
      if (layoutDetailMsg == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      BlueSmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_total_amount;
      TextView tvRedPackTotalAmount = rootView.findViewById(id);
      if (tvRedPackTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_total_msg;
      TextView tvRedPackTotalMsg = rootView.findViewById(id);
      if (tvRedPackTotalMsg == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_type;
      TextView tvRedPackType = rootView.findViewById(id);
      if (tvRedPackType == null) {
        break missingId;
      }

      return new LayoutRedPackHistorySendBinding((LinearLayout) rootView, ivUserIcon,
          layoutDetailMsg, layoutRefresh, recyclerview, tvMoneyLabel, tvRedPackTotalAmount,
          tvRedPackTotalMsg, tvRedPackType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
