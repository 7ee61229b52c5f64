package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;

/**
 * Field-only binding for the AIS data top-up screen. Its fields are mutable and null until
 * assigned, and they include voucher and contact input views from other modules.
 */
public final class ActivityAisDataTopupBinding implements ViewBinding {
  @NonNull
  public RecyclerView rvAisDataTopup;

  @NonNull
  public TextView tvBillsHistory;

  @NonNull
  public TextView tvGoBuy;

  @NonNull
  public TextView tvMoneyDesc;

  @NonNull
  public TextView tvMoneyInfo;

  @NonNull
  public TextView tvMoneyInfoOld;

  @NonNull
  public TextView tvTrafficInfoLabel;

  @NonNull
  public RelativeLayout viewAisDataInfoContainer;

  @NonNull
  public View viewAisDataInfoDivider;

  @NonNull
  public SceneVoucherSelectTipBarView voucherView;

  @NonNull
  public TopUpContactView inputPhoneTextField;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
