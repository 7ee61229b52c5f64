package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Three TextViews: name, price and quantity.
 */
public final class LvItemSfPopcornBinding implements ViewBinding {
  @NonNull
  public TextView tvPopcornNormName;

  @NonNull
  public TextView tvPopcornNormPrice;

  @NonNull
  public TextView tvPopcornNormQuantity;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
