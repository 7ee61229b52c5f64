package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one TextView, amount; public and reassignable by any holder.
 */
public final class ItemRefillAmountBinding implements ViewBinding {
  @NonNull
  public TextView amount;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
