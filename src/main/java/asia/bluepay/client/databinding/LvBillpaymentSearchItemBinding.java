package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single TextView and nothing else. Being final, it cannot be extended to carry more
 * views.
 */
public final class LvBillpaymentSearchItemBinding implements ViewBinding {
  @NonNull
  public TextView tvBillpaymentSearchItem;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
