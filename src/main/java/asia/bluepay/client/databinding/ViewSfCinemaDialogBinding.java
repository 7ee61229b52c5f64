/*
 * Binds view_sf_cinema_dialog: a LinearLayout root with one ListView, lv_sf_cinema_choose_region.
 * The inflate overloads produce the tree and call bind. bind finds the list or throws, naming its
 * id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ViewSfCinemaDialogBinding implements ViewBinding {
  @NonNull
  public ListView lvSfCinemaChooseRegion;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores both references without checks; nothing here sets an adapter or otherwise configures
   * the list.
   */
  public ViewSfCinemaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSfCinemaChooseRegion) {
    this.rootView = rootView;
    this.lvSfCinemaChooseRegion = lvSfCinemaChooseRegion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSfCinemaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSfCinemaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.view_sf_cinema_dialog, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSfCinemaDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lv_sf_cinema_choose_region;
      // The assignment casts to ListView, so a view of another class with this id throws
      // ClassCastException.
      ListView lvSfCinemaChooseRegion = rootView.findViewById(id);
      if (lvSfCinemaChooseRegion == null) {
        break missingId;
      }

      // rootView must be a LinearLayout.
      return new ViewSfCinemaDialogBinding((LinearLayout) rootView, lvSfCinemaChooseRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
