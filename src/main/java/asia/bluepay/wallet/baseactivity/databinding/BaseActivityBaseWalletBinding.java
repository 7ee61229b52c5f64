/*
 * Wraps an inflated view tree whose root is a LinearLayout and holds four required child views
 * found by id. Both inflate overloads build the tree without attaching it, add it to the parent
 * only on request, and then hand it to bind. bind looks the children up in a fixed order and
 * either builds the binding or throws a NullPointerException that names the resource of the first
 * child it could not find.
 */
package asia.bluepay.wallet.baseactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.common.widget.ActionBarView;
import asia.bluepay.wallet.common.widget.BlueEmptyView;

public final class BaseActivityBaseWalletBinding implements ViewBinding {

  @NonNull
  public ActionBarView baseActionBar;

  @NonNull
  public FrameLayout baseTopContainer;

  @NonNull
  public BlueEmptyView baseEmptyView;

  @NonNull
  public LinearLayout llActivityRoot;

  @NonNull
  private final LinearLayout rootView;

  public BaseActivityBaseWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarView baseActionBar, @NonNull FrameLayout baseTopContainer,
      @NonNull BlueEmptyView baseEmptyView, @NonNull LinearLayout llActivityRoot) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.baseTopContainer = baseTopContainer;
    this.baseEmptyView = baseEmptyView;
    this.llActivityRoot = llActivityRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBaseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBaseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater use parent only for layout parameters, so attaching
    // happens below as a separate step once the tree exists.
    View root = inflater.inflate(R.layout.base_activity_base_wallet, parent, false);
    // Passing true requires a non-null parent, because the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBaseWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.base_action_bar;
      ActionBarView baseActionBar = rootView.findViewById(id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.base_top_container;
      FrameLayout baseTopContainer = rootView.findViewById(id);
      if (baseTopContainer == null) {
        break missingId;
      }

      id = R.id.base_empty_view;
      BlueEmptyView baseEmptyView = rootView.findViewById(id);
      if (baseEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_activity_root;
      LinearLayout llActivityRoot = rootView.findViewById(id);
      if (llActivityRoot == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new BaseActivityBaseWalletBinding((LinearLayout) rootView, baseActionBar,
          baseTopContainer, baseEmptyView, llActivityRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
