package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with the same fields as MerchantActivitySelectTipBarLayoutBinding plus
 * tvShowSelectVoucherDesc.
 */
public final class SceneVoucherSelectTipBarLayoutBinding implements ViewBinding {
  @NonNull
  public CheckBox cbDefaultSceneVoucherBarSelected;

  @NonNull
  public ImageView ivShowSelectVoucherDialog;

  @NonNull
  public TextView tvShowSelectDefaultVoucher;

  @NonNull
  public TextView tvShowSelectVoucherDesc;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
