/*
 * Binds the layout_no_data tree, a LinearLayout with one image view found by the no_data_icon id.
 * The inflate overloads create the tree and call bind; bind returns the binding or throws a
 * NullPointerException that names the id when the image is absent.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutNoDataBinding implements ViewBinding {

  /**
   * The same id, no_data_icon, is also looked up by the invite-message and no-voucher-data
   * bindings, so those empty-state layouts share this name for their icon.
   */
  @NonNull
  public ImageView noDataIcon;

  @NonNull
  private final LinearLayout rootView;

  public LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataIcon) {
    this.rootView = rootView;
    this.noDataIcon = noDataIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup, so a break always carries R.id.no_data_icon into the message.
    missingId: {
      id = R.id.no_data_icon;
      ImageView noDataIcon = rootView.findViewById(id);
      if (noDataIcon == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, noDataIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
