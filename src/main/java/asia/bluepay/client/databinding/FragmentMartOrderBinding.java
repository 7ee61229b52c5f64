/*
 * Gathers a refresh layout, a notice view, a RecyclerView and a nested binding for an included
 * subtree from a LinearLayout-rooted layout. inflate builds the tree and then calls bind, which
 * checks each id in order. bind converts the included subtree's root into its own binding as soon
 * as it is found, and constructs this object once all four parts are in hand.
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
import asia.bluepay.wallet.common.function.notice.PublicNoticeView;

public final class FragmentMartOrderBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlFragmentOrderMart;

  @NonNull
  public LayoutMartOrderErrorBinding errorView;

  @NonNull
  public PublicNoticeView layoutNotice;

  @NonNull
  public RecyclerView xrecyclerView;

  @NonNull
  private final LinearLayout rootView;

  public FragmentMartOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlFragmentOrderMart,
      @NonNull LayoutMartOrderErrorBinding errorView, @NonNull PublicNoticeView layoutNotice,
      @NonNull RecyclerView xrecyclerView) {
    this.rootView = rootView;
    this.bsrlFragmentOrderMart = bsrlFragmentOrderMart;
    this.errorView = errorView;
    this.layoutNotice = layoutNotice;
    this.xrecyclerView = xrecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached, and its root element's
    // layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mart_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMartOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bsrl_fragment_order_mart;
      BlueSmartRefreshLayout bsrlFragmentOrderMart = rootView.findViewById(id);
      if (bsrlFragmentOrderMart == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // Runs between the error_view and layout_notice lookups, so a failure inside the nested
      // binding surfaces before layout_notice and xrecycler_view are searched at all.
      LayoutMartOrderErrorBinding binding_errorView = LayoutMartOrderErrorBinding.bind(errorView);

      id = R.id.layout_notice;
      PublicNoticeView layoutNotice = rootView.findViewById(id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.xrecycler_view;
      RecyclerView xrecyclerView = rootView.findViewById(id);
      if (xrecyclerView == null) {
        break missingId;
      }

      // The root is obtained by cast rather than lookup; a layout whose root element is not a
      // LinearLayout fails here with ClassCastException, after every lookup has succeeded.
      return new FragmentMartOrderBinding((LinearLayout) rootView, bsrlFragmentOrderMart,
          binding_errorView, layoutNotice, xrecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, an unchecked exception, so callers of inflate or
    // bind are not made to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
