package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Reward item: a CircleImageView icon, a red point ImageView and three TextViews.
 */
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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
