package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * lvSfCinemaChooseRegion is the only widget reference this binding keeps.
 */
public final class ViewSfCinemaDialogBinding implements ViewBinding {
  @NonNull
  public ListView lvSfCinemaChooseRegion;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
