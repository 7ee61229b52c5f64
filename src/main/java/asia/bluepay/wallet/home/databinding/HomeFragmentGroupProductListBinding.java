/*
 * Gives typed access to the views of the home_fragment_group_product_list layout: a loading view,
 * a RecyclerView, a refresh layout and a ViewStub for an empty state. inflate creates the layout
 * and passes its root to bind. bind resolves the four ids in order and throws with the resource
 * name of the first one missing. The root is cast to LinearLayout.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.BlueLoadingView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class HomeFragmentGroupProductListBinding implements ViewBinding {
  @NonNull
  public BlueLoadingView loading;

  @NonNull
  public RecyclerView recycler;

  @NonNull
  public BlueSmartRefreshLayout refreshLayout;

  /**
   * This field refers to the ViewStub itself; once the stub is inflated it is replaced in the
   * hierarchy, and this reference does not follow the inflated view.
   */
  @NonNull
  public ViewStub viewStubEmptyView;

  @NonNull
  private final LinearLayout rootView;

  public HomeFragmentGroupProductListBinding(@NonNull LinearLayout rootView,
      @NonNull BlueLoadingView loading, @NonNull RecyclerView recycler,
      @NonNull BlueSmartRefreshLayout refreshLayout, @NonNull ViewStub viewStubEmptyView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.viewStubEmptyView = viewStubEmptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentGroupProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root carries no parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentGroupProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when attachToParent is true, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.home_fragment_group_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentGroupProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported when more than one view is absent: loading
    // is checked first and the empty-view stub last.
    missingId: {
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

      id = R.id.refresh_layout;
      BlueSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_stub_empty_view;
      ViewStub viewStubEmptyView = rootView.findViewById(id);
      if (viewStubEmptyView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new HomeFragmentGroupProductListBinding((LinearLayout) rootView, loading, recycler,
          refreshLayout, viewStubEmptyView);
    }
    // For example, a missing refresh_layout makes the message end with the full resource name for
    // R.id.refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
