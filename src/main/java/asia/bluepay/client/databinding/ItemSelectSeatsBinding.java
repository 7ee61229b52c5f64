package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one TextView, tvSeatInfo; public and reassignable by any holder.
 */
public final class ItemSelectSeatsBinding implements ViewBinding {
  @NonNull
  public TextView tvSeatInfo;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
