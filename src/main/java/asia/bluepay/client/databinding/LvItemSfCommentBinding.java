/*
 * Binds the lv_item_sf_comment row, a LinearLayout root holding a CircleImageView, an ImageView, a
 * LinearLayout, a StarBar and five TextViews. The inflate overloads create the row and call bind,
 * which searches the nine ids in turn and throws at the first absent one. Three separate views
 * carry "like" in their ids (an image, a container and a text), and each must be present for bind
 * to succeed.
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
import asia.bluepay.wallet.base.widget.StarBar;

public final class LvItemSfCommentBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivSfCommentItemIcon;

  @NonNull
  public ImageView ivSfCommentItemLike;

  /**
   * A plain LinearLayout, the same class as the root but a distinct child found by
   * ll_sf_comment_item_like.
   */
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

  @NonNull
  private final LinearLayout rootView;

  /**
   * The five trailing TextView parameters share one type, so bind's return must keep them in this
   * order, or text goes to the wrong view with no compile error.
   */
  public LvItemSfCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivSfCommentItemIcon, @NonNull ImageView ivSfCommentItemLike,
      @NonNull LinearLayout llSfCommentItemLike, @NonNull StarBar sbSfCommentItemStar,
      @NonNull TextView tvSfCommentItemContent, @NonNull TextView tvSfCommentItemFrom,
      @NonNull TextView tvSfCommentItemLike, @NonNull TextView tvSfCommentItemName,
      @NonNull TextView tvSfCommentItemTime) {
    this.rootView = rootView;
    this.ivSfCommentItemIcon = ivSfCommentItemIcon;
    this.ivSfCommentItemLike = ivSfCommentItemLike;
    this.llSfCommentItemLike = llSfCommentItemLike;
    this.sbSfCommentItemStar = sbSfCommentItemStar;
    this.tvSfCommentItemContent = tvSfCommentItemContent;
    this.tvSfCommentItemFrom = tvSfCommentItemFrom;
    this.tvSfCommentItemLike = tvSfCommentItemLike;
    this.tvSfCommentItemName = tvSfCommentItemName;
    this.tvSfCommentItemTime = tvSfCommentItemTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemSfCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSfCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching returns the row root for bind; the attach, when asked for,
    // follows separately.
    View root = inflater.inflate(R.layout.lv_item_sf_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSfCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If sb_sf_comment_item_star is absent, the first three views are found, id is left at that
    // id, and the five text lookups never run.
    missingId: {
      id = R.id.iv_sf_comment_item_icon;
      CircleImageView ivSfCommentItemIcon = rootView.findViewById(id);
      if (ivSfCommentItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_sf_comment_item_like;
      ImageView ivSfCommentItemLike = rootView.findViewById(id);
      if (ivSfCommentItemLike == null) {
        break missingId;
      }

      id = R.id.ll_sf_comment_item_like;
      LinearLayout llSfCommentItemLike = rootView.findViewById(id);
      if (llSfCommentItemLike == null) {
        break missingId;
      }

      id = R.id.sb_sf_comment_item_star;
      // StarBar comes from the wallet widget package; a view with this id of any other class
      // throws ClassCastException at this assignment.
      StarBar sbSfCommentItemStar = rootView.findViewById(id);
      if (sbSfCommentItemStar == null) {
        break missingId;
      }

      id = R.id.tv_sf_comment_item_content;
      TextView tvSfCommentItemContent = rootView.findViewById(id);
      if (tvSfCommentItemContent == null) {
        break missingId;
      }

      id = R.id.tv_sf_comment_item_from;
      TextView tvSfCommentItemFrom = rootView.findViewById(id);
      if (tvSfCommentItemFrom == null) {
        break missingId;
      }

      id = R.id.tv_sf_comment_item_like;
      TextView tvSfCommentItemLike = rootView.findViewById(id);
      if (tvSfCommentItemLike == null) {
        break missingId;
      }

      id = R.id.tv_sf_comment_item_name;
      TextView tvSfCommentItemName = rootView.findViewById(id);
      if (tvSfCommentItemName == null) {
        break missingId;
      }

      id = R.id.tv_sf_comment_item_time;
      TextView tvSfCommentItemTime = rootView.findViewById(id);
      if (tvSfCommentItemTime == null) {
        break missingId;
      }

      return new LvItemSfCommentBinding((LinearLayout) rootView, ivSfCommentItemIcon,
          ivSfCommentItemLike, llSfCommentItemLike, sbSfCommentItemStar, tvSfCommentItemContent,
          tvSfCommentItemFrom, tvSfCommentItemLike, tvSfCommentItemName, tvSfCommentItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
