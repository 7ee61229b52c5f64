/*
 * Binds item_food_detail, the largest binding here: five ImageViews, a CircleImageView, two
 * AutoLinearLayouts, an AutoFrameLayout and five TextViews under a LinearLayout root. The inflate
 * overloads create the tree and call bind. bind looks up all fourteen children in id-name order
 * and throws at the first one absent. Because the check is all or nothing, removing or renaming
 * any one of these ids in the layout makes every bind of it fail.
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

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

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

  /**
   * Final, unlike the fourteen public child fields, so getRoot returns the tree bind received even
   * if a caller reassigns a child reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fourteen arguments, several of the same type; a misordered call compiles and binds views to
   * the wrong fields, so the order must match bind.
   */
  public ItemFoodDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFirst, @NonNull ImageView ivHeart, @NonNull ImageView ivSec,
      @NonNull ImageView ivThird, @NonNull CircleImageView ivUserIcon,
      @NonNull AutoLinearLayout layoutGood, @NonNull AutoFrameLayout layoutPic,
      @NonNull AutoLinearLayout layoutPicCountTip, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvName, @NonNull TextView tvPicCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivFirst = ivFirst;
    this.ivHeart = ivHeart;
    this.ivSec = ivSec;
    this.ivThird = ivThird;
    this.ivUserIcon = ivUserIcon;
    this.layoutGood = layoutGood;
    this.layoutPic = layoutPic;
    this.layoutPicCountTip = layoutPicCountTip;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvName = tvName;
    this.tvPicCount = tvPicCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element have no
    // ViewGroup to build params for, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is handled by the flag below, never by the
    // inflater.
    View root = inflater.inflate(R.layout.item_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from iv_edit to tv_time and stop at the first null. For example, if layout_pic
    // is absent, id is R.id.layout_pic at the break, and the six later ids are not searched.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_sec;
      ImageView ivSec = rootView.findViewById(id);
      if (ivSec == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_good;
      // layout_good and layout_pic_count_tip must both hold AutoLinearLayouts; a view under either
      // id that is not one throws ClassCastException at the assignment.
      AutoLinearLayout layoutGood = rootView.findViewById(id);
      if (layoutGood == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      // layout_pic must hold an AutoFrameLayout for this assignment to succeed.
      AutoFrameLayout layoutPic = rootView.findViewById(id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layout_pic_count_tip;
      AutoLinearLayout layoutPicCountTip = rootView.findViewById(id);
      if (layoutPicCountTip == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else ClassCastException.
      return new ItemFoodDetailBinding((LinearLayout) rootView, ivEdit, ivFirst, ivHeart, ivSec,
          ivThird, ivUserIcon, layoutGood, layoutPic, layoutPicCountTip, tvComment, tvCommentCount,
          tvName, tvPicCount, tvTime);
    }
    // Turns the missing id into its resource name, so the message shows which of the fourteen
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
