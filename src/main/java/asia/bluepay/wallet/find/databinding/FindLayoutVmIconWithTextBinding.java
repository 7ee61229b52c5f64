/*
 * Binds the find_layout_vm_icon_with_text layout, a LinearLayout root holding one TextView with ID
 * tv_vm_num. Callers inflate through the inflate overloads or pass an existing root to bind, which
 * throws if the TextView is absent.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class FindLayoutVmIconWithTextBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public FindLayoutVmIconWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVmNum) {
    this.rootView = rootView;
    this.tvVmNum = tvVmNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public TextView tvVmNum;

  @NonNull
  public static FindLayoutVmIconWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLayoutVmIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_layout_vm_icon_with_text, parent, false);
    // The view is added here only when asked, since the inflater above was told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLayoutVmIconWithTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so any failure reports tv_vm_num.
    missingId: {
      id = R.id.tv_vm_num;
      TextView tvVmNum = rootView.findViewById(id);
      if (tvVmNum == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout fails this cast.
      return new FindLayoutVmIconWithTextBinding((LinearLayout) rootView, tvVmNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
