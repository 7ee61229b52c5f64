package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

/**
 * One key/value row: the key and value TextViews sit next to their PercentRelativeLayout
 * container, rlBillpaymentPayee.
 */
public final class LayoutBillpaymentKeyAndValueBinding implements ViewBinding {

  @NonNull
  public PercentRelativeLayout rlBillpaymentPayee;

  @NonNull
  public TextView tvBillpaymentPayeeKey;

  @NonNull
  public TextView tvBillpaymentPayeeVal;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
