package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This class declares no view fields, so callers reach the layout only through getRoot().
 */
public final class ItemCounterTypeMoreBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
