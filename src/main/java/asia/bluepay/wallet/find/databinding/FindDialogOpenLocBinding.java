package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Nothing here assigns these public fields, so they stay null until set elsewhere.
 */
public final class FindDialogOpenLocBinding implements ViewBinding {
  @NonNull
  public TextView btnNegative;

  @NonNull
  public TextView btnPositive;

  @NonNull
  public View divider;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
