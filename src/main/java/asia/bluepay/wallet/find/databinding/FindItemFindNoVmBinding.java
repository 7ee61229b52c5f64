/*
 * Gives typed access to the find_item_find_no_vm layout, whose root must be a LinearLayout holding
 * a LinearLayout with ID tell_install_layout. The inflate overloads inflate the layout and pass
 * the root to bind. bind throws a NullPointerException naming the ID if that child is absent.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class FindItemFindNoVmBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindNoVmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tellInstallLayout) {
    this.rootView = rootView;
    this.tellInstallLayout = tellInstallLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout tellInstallLayout;

  @NonNull
  public static FindItemFindNoVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindNoVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so it requires a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.find_item_find_no_vm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindNoVmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, any failure reports tell_install_layout.
    missingId: {
      id = R.id.tell_install_layout;
      LinearLayout tellInstallLayout = rootView.findViewById(id);
      if (tellInstallLayout == null) {
        break missingId;
      }

      // The lookup above does not check the root's type, so a root of another type throws
      // ClassCastException here.
      return new FindItemFindNoVmBinding((LinearLayout) rootView, tellInstallLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
