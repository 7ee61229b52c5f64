/*
 * Binds a LinearLayout-rooted layout to four views and one nested binding for an included subtree.
 * inflate creates and optionally attaches the tree, then bind looks up each id in order. For the
 * included part, bind finds the subtree's root view and binds it with its own binding class. Only
 * when every step succeeds is the constructor called, with the nested binding in place of a raw
 * view.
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

import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentMajorMyTicketsBinding implements ViewBinding {
  @NonNull
  public BlueSmartRefreshLayout bsrlTicketMajorFragment;

  @NonNull
  public AutoLinearLayout llMajorTicketRefresh;

  @NonNull
  public RecyclerView lvSfListview;

  @NonNull
  public TextView sfBottomTip;

  /**
   * Holds a nested binding, not a view; the included subtree's root is reached through its
   * getRoot.
   */
  @NonNull
  public ViewSfTicketsNoDataBinding sfNoData;

  @NonNull
  private final LinearLayout rootView;

  public FragmentMajorMyTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlTicketMajorFragment,
      @NonNull AutoLinearLayout llMajorTicketRefresh, @NonNull RecyclerView lvSfListview,
      @NonNull TextView sfBottomTip, @NonNull ViewSfTicketsNoDataBinding sfNoData) {
    this.rootView = rootView;
    this.bsrlTicketMajorFragment = bsrlTicketMajorFragment;
    this.llMajorTicketRefresh = llMajorTicketRefresh;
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
  public static FragmentMajorMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajorMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_major_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMajorMyTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bsrl_ticket_major_fragment;
      BlueSmartRefreshLayout bsrlTicketMajorFragment = rootView.findViewById(id);
      if (bsrlTicketMajorFragment == null) {
        break missingId;
      }

      id = R.id.ll_major_ticket_refresh;
      AutoLinearLayout llMajorTicketRefresh = rootView.findViewById(id);
      if (llMajorTicketRefresh == null) {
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
      // Looked up as a plain View, since only the nested binding's bind needs the concrete type;
      // this null check covers only the included root being absent.
      View sfNoData = rootView.findViewById(id);
      if (sfNoData == null) {
        break missingId;
      }
      // Called only after the four earlier lookups passed; nothing here catches exceptions, so
      // anything the nested bind throws passes straight to this method's caller.
      ViewSfTicketsNoDataBinding binding_sfNoData = ViewSfTicketsNoDataBinding.bind(sfNoData);

      return new FragmentMajorMyTicketsBinding((LinearLayout) rootView, bsrlTicketMajorFragment,
          llMajorTicketRefresh, lvSfListview, sfBottomTip, binding_sfNoData);
    }
    // getResourceName turns the int id into its package:type/name string, so the message carries a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
