package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row layout that binds only the tellInstallLayout container.
 */
public final class FindItemFindNoVmBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

  @NonNull
  public LinearLayout tellInstallLayout;

}
