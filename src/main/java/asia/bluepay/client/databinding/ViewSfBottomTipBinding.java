package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * tvSfListBottomTip is the only widget reference this binding keeps.
 */
public final class ViewSfBottomTipBinding implements ViewBinding {
  @NonNull
  public TextView tvSfListBottomTip;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
