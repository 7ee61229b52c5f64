package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for one choose-pay row holding a bank icon, an arrow icon and two texts.
 */
public final class RechargeOrWithdrwalActivityChoosePayBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlRechargeChooseType;

  @NonNull
  public ImageView ivBankIcon;

  @NonNull
  public ImageView ivGo;

  @NonNull
  public TextView tvBankId;

  @NonNull
  public TextView tvBankName;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
