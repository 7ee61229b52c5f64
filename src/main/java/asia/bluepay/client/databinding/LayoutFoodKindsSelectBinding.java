/*
 * Binds the single RecyclerView of layout_food_kinds_select under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind finds the list by the recycler_view id, or
 * throws a NullPointerException naming that id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutFoodKindsSelectBinding implements ViewBinding {

  /**
   * Found under recycler_view, an id the two feed fragment bindings also look up.
   */
  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores both views unchecked.
   */
  public LayoutFoodKindsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodKindsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodKindsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root.
    View root = inflater.inflate(R.layout.layout_food_kinds_select, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodKindsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new LayoutFoodKindsSelectBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
