/*
 * Binds spiner_window_layout, a LinearLayout with one ListView under the id listview. inflate goes
 * through bind, which returns the binding when the list is found and otherwise throws a
 * NullPointerException naming that id.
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

public final class SpinerWindowLayoutBinding implements ViewBinding {
  /**
   * The single child reference, a ListView. A view of another class under listview fails with
   * ClassCastException.
   */
  @NonNull
  public ListView listview;

  @NonNull
  private final LinearLayout rootView;

  public SpinerWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always the window layout's top view. The optional
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.spiner_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerWindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With one required view, reaching the throw means the listview id was not found under
      // rootView.
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // Casting to LinearLayout is the last check. A root of another class fails here after the
      // list lookup succeeds.
      return new SpinerWindowLayoutBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
