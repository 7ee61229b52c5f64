package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * container is public and nothing here assigns it, so it is null until set elsewhere.
 */
public final class FindActivityFindBinding implements ViewBinding {
  @NonNull
  public FrameLayout container;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
