package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one comment-picture grid item with two images.
 */
public final class GvItemFoodCommentPicBinding implements ViewBinding {
  @NonNull
  public ImageView ivFoodCommentPic;

  /**
   * A separate ImageView from ivFoodCommentPic, so each needs its own listener or update.
   */
  @NonNull
  public ImageView ivFoodCommentPicDelete;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
