package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a tip bar with one checkbox, one icon and one text.
 * SceneVoucherSelectTipBarLayoutBinding has the same three fields under the same names.
 */
public final class MerchantActivitySelectTipBarLayoutBinding implements ViewBinding {
  @NonNull
  public CheckBox cbDefaultSceneVoucherBarSelected;

  @NonNull
  public ImageView ivShowSelectVoucherDialog;

  @NonNull
  public TextView tvShowSelectDefaultVoucher;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
