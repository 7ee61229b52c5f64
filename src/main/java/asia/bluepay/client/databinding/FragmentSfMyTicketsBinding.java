/*
 * Collects a refresh layout, a RecyclerView, a TextView and a nested binding for an included
 * subtree from a LinearLayout-rooted layout. inflate builds the tree and hands its root to bind.
 * bind checks the three plain views first and binds the included subtree last, constructing this
 * object only if every step succeeds.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class FragmentSfMyTicketsBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlSfTicketFragment;

  @NonNull
  public RecyclerView lvSfListview;

  @NonNull
  public TextView sfBottomTip;

  /**
   * A nested binding rather than a view; calling getRoot on it yields the included subtree's root
   * view.
   */
  @NonNull
  public ViewSfTicketsNoDataBinding sfNoData;

  @NonNull
  private final LinearLayout rootView;

  public FragmentSfMyTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlSfTicketFragment, @NonNull RecyclerView lvSfListview,
      @NonNull TextView sfBottomTip, @NonNull ViewSfTicketsNoDataBinding sfNoData) {
    this.rootView = rootView;
    this.bsrlSfTicketFragment = bsrlSfTicketFragment;
    this.lvSfListview = lvSfListview;
    this.sfBottomTip = sfBottomTip;
    this.sfNoData = sfNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, without layout params derived from its root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sf_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSfMyTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bsrl_sf_ticket_fragment;
      BlueSmartRefreshLayout bsrlSfTicketFragment = rootView.findViewById(id);
      if (bsrlSfTicketFragment == null) {
        break missingId;
      }

      id = R.id.lv_sf_listview;
      RecyclerView lvSfListview = rootView.findViewById(id);
      if (lvSfListview == null) {
        break missingId;
      }

      id = R.id.sf_bottom_tip;
      TextView sfBottomTip = rootView.findViewById(id);
      if (sfBottomTip == null) {
        break missingId;
      }

      id = R.id.sf_no_data;
      View sfNoData = rootView.findViewById(id);
      if (sfNoData == null) {
        break missingId;
      }
      // The last step before construction; nothing catches here, so an exception from the nested
      // bind reaches this method's caller unchanged.
      ViewSfTicketsNoDataBinding binding_sfNoData = ViewSfTicketsNoDataBinding.bind(sfNoData);

      return new FragmentSfMyTicketsBinding((LinearLayout) rootView, bsrlSfTicketFragment,
          lvSfListview, sfBottomTip, binding_sfNoData);
    }
    // Reached only by break, so id is the first id not found; if only the included subtree's root
    // is absent, the message names its id, and the nested bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
