/*
 * Gives typed access to the views of the activity_my_billpayment layout so callers skip repeated
 * id lookups. inflate builds the tree from R.layout.activity_my_billpayment and hands its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up eight required
 * children by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it casts the root to PercentLinearLayout and
 * passes everything to the constructor. All fields are final, so a binding keeps the same views
 * for its whole life.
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
import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

public final class ActivityMyBillpaymentBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns. Unlike the children, it is not looked up by id:
   * it is the very view handed to bind.
   */
  @NonNull
  public final PercentLinearLayout rootLayout;

  @NonNull
  public final BlueSmartRefreshLayout bsrlMyBillPayment;

  @NonNull
  public final LinearLayout llMyBillpaymentData;

  @NonNull
  public final PercentLinearLayout llMyBillpaymentHelpInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMyBillpaymentHeader;

  @NonNull
  public final TextView tvMyBillsHelp;

  @NonNull
  public final TextView tvMyBillsIntroduction;

  /**
   * VoucherNoDataView comes from the voucher module. Because v_empty is the last id checked, it is
   * reported only when every other view exists.
   */
  @NonNull
  public final VoucherNoDataView vEmpty;

  public ActivityMyBillpaymentBinding(@NonNull PercentLinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlMyBillPayment, @NonNull LinearLayout llMyBillpaymentData,
      @NonNull PercentLinearLayout llMyBillpaymentHelpInfo, @NonNull RecyclerView recycler,
      @NonNull TextView tvMyBillpaymentHeader, @NonNull TextView tvMyBillsHelp,
      @NonNull TextView tvMyBillsIntroduction, @NonNull VoucherNoDataView vEmpty) {
    this.rootLayout = rootView;
    this.bsrlMyBillPayment = bsrlMyBillPayment;
    this.llMyBillpaymentData = llMyBillpaymentData;
    this.llMyBillpaymentHelpInfo = llMyBillpaymentHelpInfo;
    this.recycler = recycler;
    this.tvMyBillpaymentHeader = tvMyBillpaymentHeader;
    this.tvMyBillsHelp = tvMyBillsHelp;
    this.tvMyBillsIntroduction = tvMyBillsIntroduction;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyBillpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from. The root's
    // layout_ attributes are therefore not applied until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return parent
    // instead of the new root, and bind needs the layout's own root. The addView below does the
    // attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_my_billpayment, parent, false);
    // parent is dereferenced only in this branch, so it must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBillpaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first view that was not
    // found. Views after it are not searched.
    missingId: {
      id = R.id.bsrl_my_bill_payment;
      BlueSmartRefreshLayout bsrlMyBillPayment = rootView.findViewById(id);
      if (bsrlMyBillPayment == null) {
        break missingId;
      }

      id = R.id.ll_my_billpayment_data;
      LinearLayout llMyBillpaymentData = rootView.findViewById(id);
      if (llMyBillpaymentData == null) {
        break missingId;
      }

      id = R.id.ll_my_billpayment_help_info;
      PercentLinearLayout llMyBillpaymentHelpInfo = rootView.findViewById(id);
      if (llMyBillpaymentHelpInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_my_billpayment_header;
      TextView tvMyBillpaymentHeader = rootView.findViewById(id);
      if (tvMyBillpaymentHeader == null) {
        break missingId;
      }

      id = R.id.tv_my_bills_help;
      TextView tvMyBillsHelp = rootView.findViewById(id);
      if (tvMyBillsHelp == null) {
        break missingId;
      }

      id = R.id.tv_my_bills_introduction;
      TextView tvMyBillsIntroduction = rootView.findViewById(id);
      if (tvMyBillsIntroduction == null) {
        break missingId;
      }

      id = R.id.v_empty;
      VoucherNoDataView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast to PercentLinearLayout then requires
      // the layout's root to be of that class, or it throws ClassCastException.
      return new ActivityMyBillpaymentBinding((PercentLinearLayout) rootView, bsrlMyBillPayment,
          llMyBillpaymentData, llMyBillpaymentHelpInfo, recycler, tvMyBillpaymentHeader,
          tvMyBillsHelp, tvMyBillsIntroduction, vEmpty);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // recycler yields a name of the form package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
