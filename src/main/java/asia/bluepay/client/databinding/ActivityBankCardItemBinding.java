package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two nested bindings rather than views, so their views are reached through those bindings.
 */
public final class ActivityBankCardItemBinding implements ViewBinding {
  @NonNull
  public BankCardItemBottomPopMenuLayoutBinding llBankCardItemPop;

  @NonNull
  public BankCardItemLayoutBinding rlBankCardItem;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
