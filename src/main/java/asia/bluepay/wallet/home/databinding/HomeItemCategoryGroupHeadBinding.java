/*
 * Gives typed access to the single text view, loc_per_tip, in the home_item_category_group_head
 * layout. inflate creates the layout and passes its root to bind. bind checks that the view exists
 * and throws with its resource name if it does not. The root is cast to LinearLayout.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class HomeItemCategoryGroupHeadBinding implements ViewBinding {
  @NonNull
  public TextView locPerTip;

  @NonNull
  private final LinearLayout rootView;

  public HomeItemCategoryGroupHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locPerTip) {
    this.rootView = rootView;
    this.locPerTip = locPerTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCategoryGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCategoryGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.home_item_category_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCategoryGroupHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one id is checked, so any failure always names loc_per_tip.
    missingId: {
      id = R.id.loc_per_tip;
      TextView locPerTip = rootView.findViewById(id);
      if (locPerTip == null) {
        break missingId;
      }

      return new HomeItemCategoryGroupHeadBinding((LinearLayout) rootView, locPerTip);
    }
    // The resource name is resolved through the root's resources only when the lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
