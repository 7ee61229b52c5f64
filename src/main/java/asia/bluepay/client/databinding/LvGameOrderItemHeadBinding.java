package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the game head time TextView, so nothing else of the item is reachable from it.
 */
public final class LvGameOrderItemHeadBinding implements ViewBinding {
  @NonNull
  public TextView tvGameHeadTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
