package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes its root LinearLayout as a public, mutable field.
 */
public final class HomeItemUserZoneMoreBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
