package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;

public final class LayoutBankListItemBinding implements ViewBinding {

  @NonNull
  public ImageView forgetPwdBankItemCheck;

  @NonNull
  public TextView forgetPwdBankItemName;

  /**
   * The item's own root layout is exposed as a field, typed as PercentRelativeLayout from the
   * wallet base widgets.
   */
  @NonNull
  public PercentRelativeLayout forgetPwdBankItemRootView;

  @NonNull
  public TextView forgetPwdBankItemTail;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
