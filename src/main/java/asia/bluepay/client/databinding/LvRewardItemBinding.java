/*
 * Binds the lv_reward_item row, a LinearLayout root holding a CircleImageView, an ImageView and
 * three TextViews. The inflate overloads create the row and call bind, which searches the five ids
 * in order and builds the binding only when all are found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class LvRewardItemBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivRewardItemIcon;

  @NonNull
  public ImageView ivRewardItemRedPoint;

  @NonNull
  public TextView tvRewardItemDes;

  @NonNull
  public TextView tvRewardItemName;

  @NonNull
  public TextView tvRewardItemTime;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextView parameters are des, name and time; bind must keep this order, since swaps
   * compile.
   */
  public LvRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivRewardItemIcon, @NonNull ImageView ivRewardItemRedPoint,
      @NonNull TextView tvRewardItemDes, @NonNull TextView tvRewardItemName,
      @NonNull TextView tvRewardItemTime) {
    this.rootView = rootView;
    this.ivRewardItemIcon = ivRewardItemIcon;
    this.ivRewardItemRedPoint = ivRewardItemRedPoint;
    this.tvRewardItemDes = tvRewardItemDes;
    this.tvRewardItemName = tvRewardItemName;
    this.tvRewardItemTime = tvRewardItemTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row root that bind searches; attaching follows by hand.
    View root = inflater.inflate(R.layout.lv_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvRewardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_reward_item_red_point is absent, the icon is found, id is left at the red point id,
    // and the three text lookups are skipped.
    missingId: {
      id = R.id.iv_reward_item_icon;
      // A view under this id of a class other than CircleImageView throws ClassCastException here
      // rather than reaching the missing-id throw.
      CircleImageView ivRewardItemIcon = rootView.findViewById(id);
      if (ivRewardItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward_item_red_point;
      ImageView ivRewardItemRedPoint = rootView.findViewById(id);
      if (ivRewardItemRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_reward_item_des;
      TextView tvRewardItemDes = rootView.findViewById(id);
      if (tvRewardItemDes == null) {
        break missingId;
      }

      id = R.id.tv_reward_item_name;
      TextView tvRewardItemName = rootView.findViewById(id);
      if (tvRewardItemName == null) {
        break missingId;
      }

      id = R.id.tv_reward_item_time;
      TextView tvRewardItemTime = rootView.findViewById(id);
      if (tvRewardItemTime == null) {
        break missingId;
      }

      return new LvRewardItemBinding((LinearLayout) rootView, ivRewardItemIcon,
          ivRewardItemRedPoint, tvRewardItemDes, tvRewardItemName, tvRewardItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
