/*
 * Binds item_home_operation_pager, exposing its GridView gridview_operation and LinearLayout root.
 * inflate builds the tree, and bind finds the grid by id or throws. The binding sets no adapter or
 * listeners, so callers configure the grid through the field.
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

public final class ItemHomeOperationPagerBinding implements ViewBinding {

  @NonNull
  public GridView gridviewOperation;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the views as given; bind is what ensures the grid is inside rootView.
   */
  public ItemHomeOperationPagerBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridviewOperation) {
    this.rootView = rootView;
    this.gridviewOperation = gridviewOperation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOperationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOperationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; adding to it depends on the flag below.
    View root = inflater.inflate(R.layout.item_home_operation_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOperationPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Single lookup: if it fails, id still holds R.id.gridview_operation for the message.
      id = R.id.gridview_operation;
      GridView gridviewOperation = rootView.findViewById(id);
      if (gridviewOperation == null) {
        break missingId;
      }

      // ClassCastException here when the root is not a LinearLayout.
      return new ItemHomeOperationPagerBinding((LinearLayout) rootView, gridviewOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
