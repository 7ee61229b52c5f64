package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * tvSfListActivityTip is the only widget reference this binding keeps.
 */
public final class ViewSfActivityTipBinding implements ViewBinding {
  @NonNull
  public TextView tvSfListActivityTip;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
