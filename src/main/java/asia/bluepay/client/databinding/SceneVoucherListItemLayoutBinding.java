package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for one voucher list item.
 */
public final class SceneVoucherListItemLayoutBinding implements ViewBinding {
  @NonNull
  public CheckBox cbGameVoucherItemSelected;

  @NonNull
  public AutoLinearLayout llVoucherSingle;

  @NonNull
  public TextView tvVoucherBegin;

  @NonNull
  public TextView tvVoucherDesc;

  @NonNull
  public TextView tvVoucherInvalidAmount;

  @NonNull
  public TextView tvVoucherTime;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
