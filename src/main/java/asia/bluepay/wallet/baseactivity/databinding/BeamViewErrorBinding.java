/*
 * Wraps the root LinearLayout of an inflated layout without looking up any children. inflate
 * builds the tree unattached, adds it to the parent only when asked, and passes it to bind.
 */
package asia.bluepay.wallet.baseactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class BeamViewErrorBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public BeamViewErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeamViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeamViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beam_view_error, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeamViewErrorBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so without this check a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BeamViewErrorBinding((LinearLayout) rootView);
  }
}
