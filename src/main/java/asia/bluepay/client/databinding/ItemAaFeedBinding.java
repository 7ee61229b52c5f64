package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * There are nine view fields and four of them are TextView, so mixing up tvContent, tvNum, tvTime
 * and tvTitle still compiles.
 */
public final class ItemAaFeedBinding implements ViewBinding {


  @NonNull
  public ImageView ivDeleteItem;

  @NonNull
  public ImageView ivHeart;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public AutoLinearLayout layoutGood;

  /**
   * This field is a SwipeMenuLayout from swipemenulib, not a plain layout.
   */
  @NonNull
  public SwipeMenuLayout layoutSwipe;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvNum;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
