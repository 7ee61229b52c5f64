/*
 * Binds R.layout.item_top_up_number_history, exposing a TextView and two plain Views under a
 * LinearLayout root. inflate builds the row and passes it to bind. bind looks up tv_item_number,
 * view_bottom and view_top_line in that order and throws a NullPointerException naming the first
 * one absent.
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

public final class ItemTopUpNumberHistoryBinding implements ViewBinding {
  @NonNull
  public TextView tvItemNumber;

  /**
   * Plain View type, so any view class with R.id.view_bottom fits.
   */
  @NonNull
  public View viewBottom;

  @NonNull
  public View viewTopLine;

  @NonNull
  private final LinearLayout rootView;

  /**
   * References are stored unchecked; bind is the path that ensures they are non-null.
   */
  public ItemTopUpNumberHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemNumber, @NonNull View viewBottom, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.tvItemNumber = tvItemNumber;
    this.viewBottom = viewBottom;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpNumberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpNumberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the return value, because bind must search the row,
    // not parent.
    View root = inflater.inflate(R.layout.item_top_up_number_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpNumberHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_item_number;
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // A View target means no cast can fail for this lookup; only absence ends the search.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemTopUpNumberHistoryBinding((LinearLayout) rootView, tvItemNumber, viewBottom,
          viewTopLine);
    }
    // Example: if view_bottom is missing, id holds R.id.view_bottom and view_top_line is not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
