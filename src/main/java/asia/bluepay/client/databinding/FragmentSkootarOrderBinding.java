/*
 * Holds a refresh layout, an AutoLinearLayout, an ImageView and a RecyclerView found under a
 * LinearLayout root. inflate creates the tree and forwards its root to bind, which resolves the
 * four ids in order and builds the instance only when all resolve. The first unresolved id is
 * named in the thrown exception.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentSkootarOrderBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlSkootarFragmentOrder;

  /**
   * bind's empty_view lookup must yield an AutoLinearLayout; another class under that id throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public AutoLinearLayout emptyView;

  @NonNull
  public ImageView noDataIcon;

  @NonNull
  public RecyclerView rvSkootarOrder;

  @NonNull
  private final LinearLayout rootView;

  public FragmentSkootarOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlSkootarFragmentOrder, @NonNull AutoLinearLayout emptyView,
      @NonNull ImageView noDataIcon, @NonNull RecyclerView rvSkootarOrder) {
    this.rootView = rootView;
    this.bsrlSkootarFragmentOrder = bsrlSkootarFragmentOrder;
    this.emptyView = emptyView;
    this.noDataIcon = noDataIcon;
    this.rvSkootarOrder = rvSkootarOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkootarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root element's layout_ attributes make no layout params, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkootarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skootar_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a failure leaves the new root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSkootarOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bsrl_skootar_fragment_order;
      BlueSmartRefreshLayout bsrlSkootarFragmentOrder = rootView.findViewById(id);
      if (bsrlSkootarFragmentOrder == null) {
        break missingId;
      }

      id = R.id.empty_view;
      AutoLinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = rootView.findViewById(id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.rv_skootar_order;
      RecyclerView rvSkootarOrder = rootView.findViewById(id);
      if (rvSkootarOrder == null) {
        break missingId;
      }

      return new FragmentSkootarOrderBinding((LinearLayout) rootView, bsrlSkootarFragmentOrder,
          emptyView, noDataIcon, rvSkootarOrder);
    }
    // With no_data_icon the first absent id, two lookups have passed and the message names
    // no_data_icon; the RecyclerView lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
