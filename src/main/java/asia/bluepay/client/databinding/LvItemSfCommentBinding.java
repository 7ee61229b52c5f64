package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.StarBar;

/**
 * Comment item. The rating is a StarBar, and the like control is split across a LinearLayout, an
 * ImageView and a TextView.
 */
public final class LvItemSfCommentBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivSfCommentItemIcon;

  @NonNull
  public ImageView ivSfCommentItemLike;

  @NonNull
  public LinearLayout llSfCommentItemLike;

  @NonNull
  public StarBar sbSfCommentItemStar;

  @NonNull
  public TextView tvSfCommentItemContent;

  @NonNull
  public TextView tvSfCommentItemFrom;

  @NonNull
  public TextView tvSfCommentItemLike;

  @NonNull
  public TextView tvSfCommentItemName;

  @NonNull
  public TextView tvSfCommentItemTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
