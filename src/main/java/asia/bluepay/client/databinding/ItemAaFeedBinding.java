/*
 * Wraps the item_aa_feed layout: inflate produces the tree, and bind collects nine child views
 * into one instance with the LinearLayout root, among them a SwipeMenuLayout and an
 * AutoLinearLayout from outside libraries. bind either finds all nine or throws, so a binding
 * built by bind never has a null child. Callers read the public fields to fill the item and use
 * getRoot to place it.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAaFeedBinding implements ViewBinding {


  @NonNull
  public ImageView ivDeleteItem;

  @NonNull
  public ImageView ivHeart;

  @NonNull
  public CircleImageView ivUserIcon;

  @NonNull
  public AutoLinearLayout layoutGood;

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

  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the arguments are TextViews, so swapping two of them still compiles but binds the
   * wrong views; the order must match the call in bind.
   */
  public ItemAaFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteItem,
      @NonNull ImageView ivHeart, @NonNull CircleImageView ivUserIcon,
      @NonNull AutoLinearLayout layoutGood, @NonNull SwipeMenuLayout layoutSwipe,
      @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteItem = ivDeleteItem;
    this.ivHeart = ivHeart;
    this.ivUserIcon = ivUserIcon;
    this.layoutGood = layoutGood;
    this.layoutSwipe = layoutSwipe;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAaFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAaFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aa_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAaFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order below and stop at the first null. If tv_num is absent, id holds
    // R.id.tv_num, and tv_time and tv_title are never searched, so the error names only the first
    // gap.
    missingId: {
      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = rootView.findViewById(id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      // The assignment fixes the type; a view under this id that is not a CircleImageView throws
      // ClassCastException rather than being skipped.
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_good;
      AutoLinearLayout layoutGood = rootView.findViewById(id);
      if (layoutGood == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      SwipeMenuLayout layoutSwipe = rootView.findViewById(id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAaFeedBinding((LinearLayout) rootView, ivDeleteItem, ivHeart, ivUserIcon,
          layoutGood, layoutSwipe, tvContent, tvNum, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
