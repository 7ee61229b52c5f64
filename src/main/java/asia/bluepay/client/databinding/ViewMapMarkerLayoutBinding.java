/*
 * Binds view_map_marker_layout: two TextViews, tv_marker_number and tv_marker_title, under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds both text views or
 * throws with the name of the first id not found.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ViewMapMarkerLayoutBinding implements ViewBinding {
  @NonNull
  public TextView tvMarkerNumber;

  @NonNull
  public TextView tvMarkerTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are TextView, so swapping the arguments compiles yet points tvMarkerNumber at
   * the title view. bind passes them in lookup order.
   */
  public ViewMapMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarkerNumber, @NonNull TextView tvMarkerTitle) {
    this.rootView = rootView;
    this.tvMarkerNumber = tvMarkerNumber;
    this.tvMarkerTitle = tvMarkerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.view_map_marker_layout, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapMarkerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_marker_number is searched first, so if both are absent only it is named. Each assignment
    // casts to TextView.
    missingId: {
      id = R.id.tv_marker_number;
      TextView tvMarkerNumber = rootView.findViewById(id);
      if (tvMarkerNumber == null) {
        break missingId;
      }

      id = R.id.tv_marker_title;
      TextView tvMarkerTitle = rootView.findViewById(id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else the cast throws ClassCastException.
      return new ViewMapMarkerLayoutBinding((LinearLayout) rootView, tvMarkerNumber, tvMarkerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
