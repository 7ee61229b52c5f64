package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.SmartButton9;

/**
 * daojishiBtn is the only widget reference here, typed as SmartButton9.
 */
public final class ViewCountdownBinding implements ViewBinding {
  @NonNull
  public SmartButton9 daojishiBtn;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
