/*
 * Binds the activity_ticket_list layout, whose root is a FrameLayout, with two differences from
 * the other bindings here: the lookups live inside inflate itself, with no separate bind or parent
 * overload, and the view under view_no_data is wrapped in its own LayoutCommonNoDataBinding.
 * inflate performs fourteen lookups in field order, throws for the first one missing, and
 * otherwise passes the views and the nested binding to the constructor. getRoot then returns the
 * FrameLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityTicketListBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a public final field, so callers can read it
   * directly as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomColorView;

  /**
   * Typed as the app's BlueSmartRefreshLayout; the cast in inflate requires that class under
   * bsrl_list_ticket.
   */
  @NonNull
  public final BlueSmartRefreshLayout bsrlListTicket;

  /**
   * A VoucherNoDataView from R.id.empty_view, separate from viewNoData below.
   */
  @NonNull
  public final VoucherNoDataView emptyView;

  @NonNull
  public final ImageView ivVoucherListArrow;

  @NonNull
  public final AutoLinearLayout llTicketTopTag;

  @NonNull
  public final AutoRelativeLayout rlVoucherListAll;

  @NonNull
  public final AutoRelativeLayout rlVoucherListSelect;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView tvVoucherListAll;

  @NonNull
  public final TextView tvVoucherListSelect;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vVoucherListAll;

  @NonNull
  public final View vVoucherListSelect;

  /**
   * Holds a LayoutCommonNoDataBinding, not a view: inflate finds the view_no_data element and
   * builds this binding from it.
   */
  @NonNull
  public final LayoutCommonNoDataBinding viewNoData;

  /**
   * Stores the references as passed; all lookups and checks happen in inflate.
   */
  public ActivityTicketListBinding(@NonNull FrameLayout rootView, @NonNull View bottomColorView,
      @NonNull BlueSmartRefreshLayout bsrlListTicket, @NonNull VoucherNoDataView emptyView,
      @NonNull ImageView ivVoucherListArrow, @NonNull AutoLinearLayout llTicketTopTag,
      @NonNull AutoRelativeLayout rlVoucherListAll,
      @NonNull AutoRelativeLayout rlVoucherListSelect, @NonNull RecyclerView rvVoucher,
      @NonNull TextView tvVoucherListAll, @NonNull TextView tvVoucherListSelect,
      @NonNull View vBackground, @NonNull View vVoucherListAll,
      @NonNull View vVoucherListSelect, @NonNull LayoutCommonNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.bottomColorView = bottomColorView;
    this.bsrlListTicket = bsrlListTicket;
    this.emptyView = emptyView;
    this.ivVoucherListArrow = ivVoucherListArrow;
    this.llTicketTopTag = llTicketTopTag;
    this.rlVoucherListAll = rlVoucherListAll;
    this.rlVoucherListSelect = rlVoucherListSelect;
    this.rvVoucher = rvVoucher;
    this.tvVoucherListAll = tvVoucherListAll;
    this.tvVoucherListSelect = tvVoucherListSelect;
    this.vBackground = vBackground;
    this.vVoucherListAll = vVoucherListAll;
    this.vVoucherListSelect = vVoucherListSelect;
    this.viewNoData = viewNoData;
  }

  /**
   * Always inflates with a null parent and never attaches, so the caller places getRoot itself and
   * the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_ticket_list, null, false);
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // Each step stores the Java field name in missingName before its lookup, so a null that breaks
    // out of the block leaves missingName as, for example, rvVoucher, and the exception reports
    // that field name rather than a resource name.
    missingId: {
      missingName = "bottomColorView";
      View bottomColorView = rootView.findViewById(R.id.bottom_color_view);
      if (bottomColorView == null) {
        break missingId;
      }

      missingName = "bsrlListTicket";
      // The explicit cast throws ClassCastException if another view class sits under
      // bsrl_list_ticket, before the null check runs.
      BlueSmartRefreshLayout bsrlListTicket =
          (BlueSmartRefreshLayout) rootView.findViewById(R.id.bsrl_list_ticket);
      if (bsrlListTicket == null) {
        break missingId;
      }

      missingName = "emptyView";
      VoucherNoDataView emptyView = (VoucherNoDataView) rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingName = "ivVoucherListArrow";
      ImageView ivVoucherListArrow = (ImageView) rootView.findViewById(R.id.iv_voucher_list_arrow);
      if (ivVoucherListArrow == null) {
        break missingId;
      }

      missingName = "llTicketTopTag";
      AutoLinearLayout llTicketTopTag =
          (AutoLinearLayout) rootView.findViewById(R.id.ll_ticket_top_tag);
      if (llTicketTopTag == null) {
        break missingId;
      }

      missingName = "rlVoucherListAll";
      AutoRelativeLayout rlVoucherListAll =
          (AutoRelativeLayout) rootView.findViewById(R.id.rl_voucher_list_all);
      if (rlVoucherListAll == null) {
        break missingId;
      }

      missingName = "rlVoucherListSelect";
      AutoRelativeLayout rlVoucherListSelect =
          (AutoRelativeLayout) rootView.findViewById(R.id.rl_voucher_list_select);
      if (rlVoucherListSelect == null) {
        break missingId;
      }

      missingName = "rvVoucher";
      RecyclerView rvVoucher = (RecyclerView) rootView.findViewById(R.id.rv_voucher);
      if (rvVoucher == null) {
        break missingId;
      }

      missingName = "tvVoucherListAll";
      TextView tvVoucherListAll = (TextView) rootView.findViewById(R.id.tv_voucher_list_all);
      if (tvVoucherListAll == null) {
        break missingId;
      }

      missingName = "tvVoucherListSelect";
      TextView tvVoucherListSelect = (TextView) rootView.findViewById(R.id.tv_voucher_list_select);
      if (tvVoucherListSelect == null) {
        break missingId;
      }

      missingName = "vBackground";
      View vBackground = rootView.findViewById(R.id.v_background);
      if (vBackground == null) {
        break missingId;
      }

      missingName = "vVoucherListAll";
      View vVoucherListAll = rootView.findViewById(R.id.v_voucher_list_all);
      if (vVoucherListAll == null) {
        break missingId;
      }

      missingName = "vVoucherListSelect";
      View vVoucherListSelect = rootView.findViewById(R.id.v_voucher_list_select);
      if (vVoucherListSelect == null) {
        break missingId;
      }

      missingName = "viewNoData";
      View viewNoData = rootView.findViewById(R.id.view_no_data);
      if (viewNoData == null) {
        break missingId;
      }
      // The raw view_no_data element is not kept; only the binding built from it by
      // LayoutCommonNoDataBinding.bind is passed on, and anything that bind throws propagates out
      // of inflate.
      LayoutCommonNoDataBinding binding_viewNoData = LayoutCommonNoDataBinding.bind(viewNoData);

      // The root must be a FrameLayout for this cast, unlike the LinearLayout roots of the other
      // bindings here.
      return new ActivityTicketListBinding((FrameLayout) rootView, bottomColorView, bsrlListTicket,
          emptyView, ivVoucherListArrow, llTicketTopTag, rlVoucherListAll, rlVoucherListSelect,
          rvVoucher, tvVoucherListAll, tvVoucherListSelect, vBackground, vVoucherListAll,
          vVoucherListSelect, binding_viewNoData);
    }
    // missingName is a field name, so a missing R.id.rv_voucher gives a message ending in
    // rvVoucher, not in a resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

  /**
   * Returns the same FrameLayout exposed through the public rootView field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
