package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * title is public and nothing here assigns it, so it is null until set elsewhere.
 */
public final class FindHeaderNoVmSelBinding implements ViewBinding {
  @NonNull
  public TextView title;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
