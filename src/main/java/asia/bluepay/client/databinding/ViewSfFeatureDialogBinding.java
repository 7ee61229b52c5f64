/*
 * Binds view_sf_feature_dialog: one GridView, gv_sf_cinema_choose_feature, under a LinearLayout
 * root. inflate passes the new tree to bind. bind returns a binding holding the grid, or throws
 * with the id's resource name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ViewSfFeatureDialogBinding implements ViewBinding {
  @NonNull
  public GridView gvSfCinemaChooseFeature;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the references as given; nothing here configures the grid.
   */
  public ViewSfFeatureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvSfCinemaChooseFeature) {
    this.rootView = rootView;
    this.gvSfCinemaChooseFeature = gvSfCinemaChooseFeature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSfFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSfFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; any parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_sf_feature_dialog, parent, false);
    // addView throws NullPointerException if this is true with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSfFeatureDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.gv_sf_cinema_choose_feature;
      // Cast to GridView at assignment, so another class under this id throws ClassCastException.
      GridView gvSfCinemaChooseFeature = rootView.findViewById(id);
      if (gvSfCinemaChooseFeature == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new ViewSfFeatureDialogBinding((LinearLayout) rootView, gvSfCinemaChooseFeature);
    }
    // When reached, the only id that can have failed is the grid's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
