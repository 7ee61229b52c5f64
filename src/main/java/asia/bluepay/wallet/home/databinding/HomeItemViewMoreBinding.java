package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes itemRoot as a public, mutable LinearLayout field.
 */
public final class HomeItemViewMoreBinding implements ViewBinding {
  @NonNull
  public LinearLayout itemRoot;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
