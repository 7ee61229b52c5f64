package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * There are fourteen public view fields, five ImageView and five TextView, so assigning to the
 * wrong one of a kind still compiles.
 */
public final class ItemFoodDetailBinding implements ViewBinding {

  @NonNull
  public ImageView ivEdit;

  @NonNull
  public ImageView ivFirst;

  @NonNull
  public ImageView ivHeart;

  @NonNull
  public ImageView ivSec;

  @NonNull
  public ImageView ivThird;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public AutoLinearLayout layoutGood;

  /**
   * layoutPic is an AutoFrameLayout, while layoutGood and layoutPicCountTip are AutoLinearLayout.
   */
  @NonNull
  public AutoFrameLayout layoutPic;

  @NonNull
  public AutoLinearLayout layoutPicCountTip;

  @NonNull
  public TextView tvComment;

  @NonNull
  public TextView tvCommentCount;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvPicCount;

  @NonNull
  public TextView tvTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
