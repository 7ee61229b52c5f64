/*
 * Binds the lv_item_sf_region row, a LinearLayout root holding an ImageView found by
 * iv_view_region_default and a TextView found by tv_view_region_name. The inflate overloads create
 * the row and call bind, which returns a binding only when both children are present.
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

public final class LvItemSfRegionBinding implements ViewBinding {
  @NonNull
  public ImageView ivViewRegionDefault;

  @NonNull
  public TextView tvViewRegionName;

  @NonNull
  private final LinearLayout rootView;

  public LvItemSfRegionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivViewRegionDefault, @NonNull TextView tvViewRegionName) {
    this.rootView = rootView;
    this.ivViewRegionDefault = ivViewRegionDefault;
    this.tvViewRegionName = tvViewRegionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemSfRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSfRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_item_sf_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSfRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The image is checked first, so if both children are absent the message names
    // iv_view_region_default.
    missingId: {
      id = R.id.iv_view_region_default;
      ImageView ivViewRegionDefault = rootView.findViewById(id);
      if (ivViewRegionDefault == null) {
        break missingId;
      }

      id = R.id.tv_view_region_name;
      TextView tvViewRegionName = rootView.findViewById(id);
      if (tvViewRegionName == null) {
        break missingId;
      }

      return new LvItemSfRegionBinding((LinearLayout) rootView, ivViewRegionDefault,
          tvViewRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
