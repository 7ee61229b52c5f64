/*
 * Holds two ImageViews found under a LinearLayout root; inflate creates the tree, and bind returns
 * an instance only if both are found, otherwise throwing with the first missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class GvItemFoodCommentPicBinding implements ViewBinding {
  @NonNull
  public ImageView ivFoodCommentPic;

  @NonNull
  public ImageView ivFoodCommentPicDelete;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view parameters are ImageViews, so swapping them compiles; bind passes
   * iv_food_comment_pic's view first and iv_food_comment_pic_delete's second.
   */
  public GvItemFoodCommentPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFoodCommentPic, @NonNull ImageView ivFoodCommentPicDelete) {
    this.rootView = rootView;
    this.ivFoodCommentPic = ivFoodCommentPic;
    this.ivFoodCommentPicDelete = ivFoodCommentPicDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GvItemFoodCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvItemFoodCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_item_food_comment_pic, parent, false);
    // Reached only when attachToParent is true; the parent must then be non-null, since the
    // inflater did not attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvItemFoodCommentPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_food_comment_pic;
      ImageView ivFoodCommentPic = rootView.findViewById(id);
      if (ivFoodCommentPic == null) {
        break missingId;
      }

      id = R.id.iv_food_comment_pic_delete;
      ImageView ivFoodCommentPicDelete = rootView.findViewById(id);
      if (ivFoodCommentPicDelete == null) {
        break missingId;
      }

      return new GvItemFoodCommentPicBinding((LinearLayout) rootView, ivFoodCommentPic,
          ivFoodCommentPicDelete);
    }
    // If both ImageViews are missing, the message names iv_food_comment_pic, the first id
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
