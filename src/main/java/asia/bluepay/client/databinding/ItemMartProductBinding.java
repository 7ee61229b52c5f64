/*
 * Exposes the views of R.layout.item_mart_product, an ImageView, an AutoLinearLayout and five
 * TextViews, under a LinearLayout root. inflate produces the tree and delegates to bind, which
 * looks up each id and stops at the first one absent. The result carries no other state, so an
 * instance from bind refers to one inflated tree.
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

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class ItemMartProductBinding implements ViewBinding {
  @NonNull
  public ImageView ivProductPng;

  /**
   * Named after its id R.id.layout; it is a child container, not the root that getRoot returns.
   */
  @NonNull
  public AutoLinearLayout layout;

  @NonNull
  public TextView tvHotLabel;

  @NonNull
  public TextView tvLastNum;

  @NonNull
  public TextView tvPrice;

  @NonNull
  public TextView tvProductName;

  @NonNull
  public TextView tvSoldOutLabel;

  @NonNull
  private final LinearLayout rootView;

  public ItemMartProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductPng,
      @NonNull AutoLinearLayout layout, @NonNull TextView tvHotLabel, @NonNull TextView tvLastNum,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvSoldOutLabel) {
    this.rootView = rootView;
    this.ivProductPng = ivProductPng;
    this.layout = layout;
    this.tvHotLabel = tvHotLabel;
    this.tvLastNum = tvLastNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSoldOutLabel = tvSoldOutLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent create layout params for the root from
    // its layout_ attributes. Adding the view is left to the caller's flag.
    View root = inflater.inflate(R.layout.item_mart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_product_png;
      ImageView ivProductPng = rootView.findViewById(id);
      if (ivProductPng == null) {
        break missingId;
      }

      // R.id.layout is searched from rootView downward. If a nested view reuses this id, the first
      // match in depth-first order is what gets bound.
      id = R.id.layout;
      AutoLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_hot_label;
      TextView tvHotLabel = rootView.findViewById(id);
      if (tvHotLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_num;
      TextView tvLastNum = rootView.findViewById(id);
      if (tvLastNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_label;
      TextView tvSoldOutLabel = rootView.findViewById(id);
      if (tvSoldOutLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The root cast is checked here
      // and throws ClassCastException for a root that is not a LinearLayout.
      return new ItemMartProductBinding((LinearLayout) rootView, ivProductPng, layout, tvHotLabel,
          tvLastNum, tvPrice, tvProductName, tvSoldOutLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
