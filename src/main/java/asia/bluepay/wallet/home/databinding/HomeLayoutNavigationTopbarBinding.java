package asia.bluepay.wallet.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Groups four navigation item bindings as public, mutable fields named navigation1 to navigation4.
 */
public final class HomeLayoutNavigationTopbarBinding implements ViewBinding {
  @NonNull
  public HomeItemNavBinding navigation1;

  @NonNull
  public HomeItemNavBinding navigation2;

  @NonNull
  public HomeItemNavBinding navigation3;

  @NonNull
  public HomeItemNavBinding navigation4;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
