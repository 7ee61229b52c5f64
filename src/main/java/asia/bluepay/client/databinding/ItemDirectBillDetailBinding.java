package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The two TextView fields are left and right, and swapping them raises no compile error.
 */
public final class ItemDirectBillDetailBinding implements ViewBinding {
  
  @NonNull
  public TextView left;
  
  @NonNull
  public TextView right;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
