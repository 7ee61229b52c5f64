/*
 * Binds the activity_red_pack_detail layout. It has a header with sender icon and name, received
 * amount, label and message texts, and a refresh layout wrapping a RecyclerView, all under a
 * LinearLayout root. inflate builds the tree from R.layout.activity_red_pack_detail and passes it
 * to bind. bind resolves thirteen children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When all are present, it casts the root
 * and calls the constructor. Child fields are public and may be reassigned, while getRoot reads a
 * private final field.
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
import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRedPackDetailBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlMoneyReceived;

  /**
   * CircleImageView comes from the shared wallet widget package, and bind's assignment casts to
   * it.
   */
  @NonNull
  public CircleImageView ivSendUserIcon;

  @NonNull
  public AutoLinearLayout layoutHeader;

  /**
   * The binding only holds layoutRefresh and recyclerview. Refresh listeners and adapters are set
   * by callers.
   */
  @NonNull
  public BlueSmartRefreshLayout layoutRefresh;

  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  public TextView tvDetailMsg;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvRedPackReceivedAmount;

  @NonNull
  public TextView tvRedPackSendContinue;

  @NonNull
  public TextView tvRedPackType;

  /**
   * tvSendUserName is a MaxCountCharTextView rather than a plain TextView, so the layout must use
   * that class for tv_send_user_name.
   */
  @NonNull
  public MaxCountCharTextView tvSendUserName;

  @NonNull
  public TextView tvTip;

  @NonNull
  public TextView tvWish;

  /**
   * Root handed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityRedPackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout arlMoneyReceived, @NonNull CircleImageView ivSendUserIcon,
      @NonNull AutoLinearLayout layoutHeader, @NonNull BlueSmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDetailMsg,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvRedPackReceivedAmount,
      @NonNull TextView tvRedPackSendContinue, @NonNull TextView tvRedPackType,
      @NonNull MaxCountCharTextView tvSendUserName, @NonNull TextView tvTip,
      @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.arlMoneyReceived = arlMoneyReceived;
    this.ivSendUserIcon = ivSendUserIcon;
    this.layoutHeader = layoutHeader;
    this.layoutRefresh = layoutRefresh;
    this.recyclerview = recyclerview;
    this.tvDetailMsg = tvDetailMsg;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvRedPackReceivedAmount = tvRedPackReceivedAmount;
    this.tvRedPackSendContinue = tvRedPackSendContinue;
    this.tvRedPackType = tvRedPackType;
    this.tvSendUserName = tvSendUserName;
    this.tvTip = tvTip;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested, so root is the new tree's top view, not parent.
    View root = inflater.inflate(R.layout.activity_red_pack_detail, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if tv_send_user_name is absent, ten lookups succeed, the eleventh breaks with
    // id set to it, and tv_tip and tv_wish are never searched.
    missingId: {
      id = R.id.arl_money_received;
      AutoRelativeLayout arlMoneyReceived = rootView.findViewById(id);
      if (arlMoneyReceived == null) {
        break missingId;
      }

      id = R.id.iv_send_user_icon;
      CircleImageView ivSendUserIcon = rootView.findViewById(id);
      if (ivSendUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_header;
      AutoLinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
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

      id = R.id.tv_detail_msg;
      TextView tvDetailMsg = rootView.findViewById(id);
      if (tvDetailMsg == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_received_amount;
      TextView tvRedPackReceivedAmount = rootView.findViewById(id);
      if (tvRedPackReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_send_continue;
      TextView tvRedPackSendContinue = rootView.findViewById(id);
      if (tvRedPackSendContinue == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_type;
      TextView tvRedPackType = rootView.findViewById(id);
      if (tvRedPackType == null) {
        break missingId;
      }

      id = R.id.tv_send_user_name;
      MaxCountCharTextView tvSendUserName = rootView.findViewById(id);
      if (tvSendUserName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = rootView.findViewById(id);
      if (tvWish == null) {
        break missingId;
      }

      // All thirteen children exist at this point, and the root must be a LinearLayout.
      return new ActivityRedPackDetailBinding((LinearLayout) rootView, arlMoneyReceived,
          ivSendUserIcon, layoutHeader, layoutRefresh, recyclerview, tvDetailMsg, tvMoneyLabel,
          tvRedPackReceivedAmount, tvRedPackSendContinue, tvRedPackType, tvSendUserName, tvTip,
          tvWish);
    }
    // getResourceName turns the failing id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
