package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views for one payment-channel row. There is no constructor and the fields are not final, so
 * whoever builds this binding assigns each view directly.
 */
public final class OrdersScanLayoutPayChannelItemBinding implements ViewBinding {
  @NonNull
  public CheckBox cbIcon;

  @NonNull
  public ImageView ivPaymentChannel;

  @NonNull
  public LinearLayout llContainer;

  @NonNull
  public TextView tvHot;

  @NonNull
  public TextView tvPaymentChannelPrice;

  @NonNull
  public TextView tvPaymentChannelT1;

  @NonNull
  public TextView tvPaymentChannelT2;

  @NonNull
  public TextView tvPaymentDesc;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
