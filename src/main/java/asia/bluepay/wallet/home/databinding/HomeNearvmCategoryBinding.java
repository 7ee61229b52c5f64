/*
 * Inflates the near category layout and binds its single child, a GridView found by the id
 * cate_grid, together with the top-level LinearLayout. inflate inflates without attaching, adds
 * the view to the parent only when asked, and passes it to bind. bind returns a binding when the
 * grid exists and otherwise throws a NullPointerException that names cate_grid.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class HomeNearvmCategoryBinding implements ViewBinding {
  /**
   * The grid found by R.id.cate_grid. This binding holds only the reference, so filling the grid
   * is left to the caller.
   */
  @NonNull
  public GridView cateGrid;

  @NonNull
  private final LinearLayout rootView;

  public HomeNearvmCategoryBinding(@NonNull LinearLayout rootView, @NonNull GridView cateGrid) {
    this.rootView = rootView;
    this.cateGrid = cateGrid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNearvmCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNearvmCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.home_nearvm_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNearvmCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is one lookup, so a failure always reports R.id.cate_grid.
    missingId: {
      id = R.id.cate_grid;
      GridView cateGrid = rootView.findViewById(id);
      if (cateGrid == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout or this cast throws a ClassCastException.
      return new HomeNearvmCategoryBinding((LinearLayout) rootView, cateGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
