package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityRechargeSuccessBinding implements ViewBinding {
  @NonNull
  public Button btnRechargeSuccessFinish;

  @NonNull
  public ImageView ivRechargeTransferUnselect;

  @NonNull
  public AutoLinearLayout layoutTransferFinish;

  @NonNull
  public TextView rechargeTransferFinishTime;

  @NonNull
  public TextView tvCallCenter;

  @NonNull
  public TextView tvRechargeSuccessAmount;

  @NonNull
  public TextView tvRechargeSuccessCardNum;

  @NonNull
  public TextView tvRechargeSuccessName;

  @NonNull
  public View vRechargeSuccessLine1;

  @NonNull
  public View vRechargeSuccessLine2;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
