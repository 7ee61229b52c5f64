/*
 * Gives typed access to the views of the home_fragment_vm_product_list layout: a horizontal scroll
 * view, a sub-category LinearLayout, a loading view, a RecyclerView and a ViewStub for an empty
 * state. inflate creates the layout and passes its root to bind. bind looks up the five ids in
 * order and throws with the resource name of the first one missing. The root must be a
 * LinearLayout for the cast in bind to succeed.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.BlueLoadingView;

public final class HomeFragmentVmProductListBinding implements ViewBinding {
  @NonNull
  public HorizontalScrollView horizontalScrollView;

  @NonNull
  public LinearLayout llSubCategory;

  @NonNull
  public BlueLoadingView loading;

  @NonNull
  public RecyclerView recycler;

  /**
   * The field keeps pointing at the ViewStub; after the stub is inflated, it leaves the hierarchy
   * and this reference does not update.
   */
  @NonNull
  public ViewStub viewStubEmptyView;

  @NonNull
  private final LinearLayout rootView;

  public HomeFragmentVmProductListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llSubCategory,
      @NonNull BlueLoadingView loading, @NonNull RecyclerView recycler,
      @NonNull ViewStub viewStubEmptyView) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.llSubCategory = llSubCategory;
    this.loading = loading;
    this.recycler = recycler;
    this.viewStubEmptyView = viewStubEmptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentVmProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentVmProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the manual addView below runs only for attachToParent true
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_vm_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentVmProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, so later views are not searched once one is missing.
    missingId: {
      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_sub_category;
      LinearLayout llSubCategory = rootView.findViewById(id);
      if (llSubCategory == null) {
        break missingId;
      }

      id = R.id.loading;
      BlueLoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_stub_empty_view;
      ViewStub viewStubEmptyView = rootView.findViewById(id);
      if (viewStubEmptyView == null) {
        break missingId;
      }

      // All five views are known to be non-null at this point.
      return new HomeFragmentVmProductListBinding((LinearLayout) rootView, horizontalScrollView,
          llSubCategory, loading, recycler, viewStubEmptyView);
    }
    // For example, without ll_sub_category in the layout, id is R.id.ll_sub_category, and that
    // view's full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
