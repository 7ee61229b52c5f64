/*
 * Holds typed references to the views of a row from R.layout.item_red_pack_history, all beneath a
 * LinearLayout root: an AutoRelativeLayout, a CircleImageView, three TextViews and a
 * MaxCountCharTextView. inflate builds the row and calls bind, and bind can also wrap a row built
 * elsewhere. bind looks the ids up in the order layout, tv_money, iv_user_icon, tv_time, tv_tip,
 * tv_user_name, and throws on the first miss.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.MaxCountCharTextView;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemRedPackHistoryBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout layout;

  @NonNull
  public TextView tvMoney;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvTip;

  @NonNull
  public MaxCountCharTextView tvUserName;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The argument order is layout, tvMoney, ivUserIcon, then the rest, matching the call in bind
   * rather than alphabetical order.
   */
  public ItemRedPackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout layout, @NonNull TextView tvMoney,
      @NonNull CircleImageView ivUserIcon, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull MaxCountCharTextView tvUserName) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvMoney = tvMoney;
    this.ivUserIcon = ivUserIcon;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not parent. Otherwise bind
    // would search parent and could pick up another row's views.
    View root = inflater.inflate(R.layout.item_red_pack_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPackHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order here decides which id is named when several are missing. For example,
      // with tv_money and tv_tip both absent, the message names tv_money.
      id = R.id.layout;
      AutoRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaxCountCharTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; only the root cast can still fail,
      // with ClassCastException.
      return new ItemRedPackHistoryBinding((LinearLayout) rootView, layout, tvMoney, ivUserIcon,
          tvTime, tvTip, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
