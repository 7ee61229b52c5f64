/*
 * Binds a refresh layout, a RecyclerView and a plain View from layout_fragment_feed under a
 * LinearLayout root, matching the AA feed history binding except for the refresh id. inflate
 * builds the tree and calls bind. bind returns a binding only when all three ids resolve, and
 * otherwise throws a NullPointerException naming the first missing one.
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
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class LayoutFragmentFeedBinding implements ViewBinding {

  /**
   * Found under bsrl_feed_fragment_refresh, a different id from the history binding's refresh
   * layout.
   */
  @NonNull
  public BlueSmartRefreshLayout bsrlFeedFragmentRefresh;

  @NonNull
  public RecyclerView recyclerView;

  /**
   * Typed as View, so the layout may place any view under view_error.
   */
  @NonNull
  public View viewError;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields take the arguments unchecked.
   */
  public LayoutFragmentFeedBinding(@NonNull LinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlFeedFragmentRefresh, @NonNull RecyclerView recyclerView,
      @NonNull View viewError) {
    this.rootView = rootView;
    this.bsrlFeedFragmentRefresh = bsrlFeedFragmentRefresh;
    this.recyclerView = recyclerView;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_fragment_feed, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The refresh layout is checked first. If it is missing, neither the list nor the error view
    // is looked up.
    missingId: {
      id = R.id.bsrl_feed_fragment_refresh;
      BlueSmartRefreshLayout bsrlFeedFragmentRefresh = rootView.findViewById(id);
      if (bsrlFeedFragmentRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_error;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFragmentFeedBinding((LinearLayout) rootView, bsrlFeedFragmentRefresh,
          recyclerView, viewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
