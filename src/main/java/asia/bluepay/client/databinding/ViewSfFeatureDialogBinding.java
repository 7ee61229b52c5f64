package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * gvSfCinemaChooseFeature is the only widget reference this binding keeps.
 */
public final class ViewSfFeatureDialogBinding implements ViewBinding {
  @NonNull
  public GridView gvSfCinemaChooseFeature;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
