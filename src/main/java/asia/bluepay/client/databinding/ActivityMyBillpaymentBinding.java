package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * Holds one reference per view of the bill-payment screen. All fields are final, so an instance
 * keeps pointing at the same views once built.
 */
public final class ActivityMyBillpaymentBinding implements ViewBinding {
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

  @NonNull
  public final VoucherNoDataView vEmpty;

  /**
   * Argument order must match the parameter order. Swapping two same-typed arguments, such as the
   * three TextViews or the two PercentLinearLayouts, still compiles but binds the wrong view.
   */
  public ActivityMyBillpaymentBinding(@NonNull PercentLinearLayout rootView,
      @NonNull BlueSmartRefreshLayout bsrlMyBillPayment, @NonNull LinearLayout llMyBillpaymentData,
      @NonNull PercentLinearLayout llMyBillpaymentHelpInfo, @NonNull RecyclerView recycler,
      @NonNull TextView tvMyBillpaymentHeader, @NonNull TextView tvMyBillsHelp,
      @NonNull TextView tvMyBillsIntroduction, @NonNull VoucherNoDataView vEmpty) {
    // The view passed as rootView is stored as rootLayout, which is what getRoot hands back.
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
}
