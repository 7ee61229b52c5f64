package asia.bluepay.wallet.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding declares no view fields and only implements the ViewBinding interface.
 */
public final class FindItemFindFaqDividerBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
