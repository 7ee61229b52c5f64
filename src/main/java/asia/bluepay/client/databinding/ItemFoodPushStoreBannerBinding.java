/*
 * Binds item_food_push_store_banner: an ImageView and three TextViews under a LinearLayout root.
 * inflate creates the tree, and bind resolves iv_banner, tv_distance, tv_food and tv_top in that
 * order. It throws at the first one missing, so a returned binding holds all four.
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

public final class ItemFoodPushStoreBannerBinding implements ViewBinding {

  @NonNull
  public ImageView ivBanner;

  @NonNull
  public TextView tvDistance;

  @NonNull
  public TextView tvFood;

  @NonNull
  public TextView tvTop;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextViews are told apart only by argument position, so the order must match the call
   * in bind.
   */
  public ItemFoodPushStoreBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvDistance, @NonNull TextView tvFood, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDistance = tvDistance;
    this.tvFood = tvFood;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPushStoreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPushStoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply; the flag below
    // decides whether the view is added.
    View root = inflater.inflate(R.layout.item_food_push_store_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPushStoreBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_food is absent, id is R.id.tv_food at the break, and tv_top is never looked up.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_food;
      TextView tvFood = rootView.findViewById(id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout.
      return new ItemFoodPushStoreBannerBinding((LinearLayout) rootView, ivBanner, tvDistance,
          tvFood, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
