package asia.bluepay.wallet.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Collapsed counterpart of the navigation top bar, with four public HomeItemNavCollapsedBinding
 * fields.
 */
public final class HomeLayoutTopBarCollapsedBinding implements ViewBinding {
  @NonNull
  public HomeItemNavCollapsedBinding navigation1;

  @NonNull
  public HomeItemNavCollapsedBinding navigation2;

  @NonNull
  public HomeItemNavCollapsedBinding navigation3;

  @NonNull
  public HomeItemNavCollapsedBinding navigation4;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
