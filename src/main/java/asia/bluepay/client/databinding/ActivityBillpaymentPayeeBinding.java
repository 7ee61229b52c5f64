package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.MoneyEditText;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.wallet.base.widget.percentlayout.PercentLinearLayout;

public final class ActivityBillpaymentPayeeBinding implements ViewBinding {
  @NonNull
  public Button btnBillpaymentPayeePay;

  @NonNull
  public CheckBox cbSaveBills;

  /**
   * The amount field is typed MoneyEditText rather than a plain EditText, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public MoneyEditText etBillpaymentPayeeInputPrice;

  @NonNull
  public SceneVoucherSelectTipBarView gsvbvBottomVoucherSelectBar;

  @NonNull
  public ImageView ivBillpaymentPayeeIcon;

  @NonNull
  public ImageView ivBillpaymentPayeeInputPriceClearIcon;

  @NonNull
  public PercentLinearLayout llBillpaymentPayeeInputPrice;

  /**
   * Despite the rl prefix this is a RecyclerView. It shows no rows until a LayoutManager and an
   * Adapter are set.
   */
  @NonNull
  public RecyclerView rlBillpaymentData;

  @NonNull
  public LinearLayout rlSaveBills;

  @NonNull
  public ScrollView slvBillpaymentPayee;

  @NonNull
  public TextView tvBillpaymentPayeeAmount;

  @NonNull
  public TextView tvBillpaymentPayeeName;

  @NonNull
  public TextView tvMoneyLabel;

  @NonNull
  public TextView tvMyBillpaymentShow;

  @NonNull
  public TextView tvPaymentTips;

  @NonNull
  public TextView tvSaveBills;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public View vActionbarBottomLine;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
