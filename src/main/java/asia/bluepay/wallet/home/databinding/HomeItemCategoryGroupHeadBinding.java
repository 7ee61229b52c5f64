package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the location-permission tip view, and it is not set in this class.
 */
public final class HomeItemCategoryGroupHeadBinding implements ViewBinding {
  @NonNull
  public TextView locPerTip;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
