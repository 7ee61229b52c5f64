/*
 * Binds view_date_picker_item: a LinearLayout root and one TextView, tv_data. The inflate
 * overloads inflate the layout and call bind. bind looks up tv_data and returns a binding, or
 * throws a NullPointerException naming it.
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

public final class ViewDatePickerItemBinding implements ViewBinding {
  @NonNull
  public TextView tvData;

  @NonNull
  private final LinearLayout rootView;

  public ViewDatePickerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout parameters, because attachToRoot
    // is false.
    View root = inflater.inflate(R.layout.view_date_picker_item, parent, false);
    // A null parent with this flag true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_data;
      // Matches rootView itself or any descendant carrying tv_data. A non-TextView with that id
      // throws ClassCastException.
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and must be one.
      return new ViewDatePickerItemBinding((LinearLayout) rootView, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
