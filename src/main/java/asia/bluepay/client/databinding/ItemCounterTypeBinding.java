/*
 * Binds item_counter_type: an ImageView and two TextViews found by id under a LinearLayout root.
 * The inflate overloads build the tree and call bind. bind looks up brand_icon, brand_name and
 * brand_recommend in that order and throws on the first missing one, so a returned instance has
 * all three.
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

public final class ItemCounterTypeBinding implements ViewBinding {
  
  @NonNull
  public ImageView brandIcon;
  
  @NonNull
  public TextView brandName;
  
  @NonNull
  public TextView brandRecommend;

  @NonNull
  private final LinearLayout rootView;

  /**
   * brandName and brandRecommend are both TextViews, so only argument order keeps them apart.
   */
  public ItemCounterTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandIcon,
      @NonNull TextView brandName, @NonNull TextView brandRecommend) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.brandRecommend = brandRecommend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element have no ViewGroup to
    // apply to, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_counter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With brand_name absent, the break leaves id at R.id.brand_name, and brand_recommend is not
    // searched.
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = rootView.findViewById(id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brand_recommend;
      TextView brandRecommend = rootView.findViewById(id);
      if (brandRecommend == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new ItemCounterTypeBinding((LinearLayout) rootView, brandIcon, brandName,
          brandRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
