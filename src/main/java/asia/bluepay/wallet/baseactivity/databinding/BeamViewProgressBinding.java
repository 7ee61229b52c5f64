/*
 * Wraps the root LinearLayout of an inflated layout with no child lookups. inflate builds the tree
 * unattached, adds it to the parent only if requested, then calls bind.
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

public final class BeamViewProgressBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public BeamViewProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeamViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeamViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beam_view_progress, parent, false);
    // Attaching requires a non-null parent, because the root is added through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeamViewProgressBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so this check stops a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BeamViewProgressBinding((LinearLayout) rootView);
  }
}
