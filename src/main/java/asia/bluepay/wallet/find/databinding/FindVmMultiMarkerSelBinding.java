/*
 * Binds the find_vm_multi_marker_sel layout, which holds the same image, title1 and title2 as the
 * marker layout of FindVmMarkerSelBinding, plus a tv_vm_num TextView. inflate and bind follow the
 * same flow: detached inflation, an optional addView, then bind checks the four IDs in order and
 * throws a NullPointerException naming the first absent one.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class FindVmMultiMarkerSelBinding implements ViewBinding {

  @NonNull
  public ImageView image;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @NonNull
  public TextView tvVmNum;

  @NonNull
  private final LinearLayout rootView;

  public FindVmMultiMarkerSelBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvVmNum) {
    this.rootView = rootView;
    this.image = image;
    this.title1 = title1;
    this.title2 = title2;
    this.tvVmNum = tvVmNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindVmMultiMarkerSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindVmMultiMarkerSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is deferred to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.find_vm_multi_marker_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindVmMultiMarkerSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_vm_num is checked last, so the error names it only when the other three views are
    // present.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_vm_num;
      TextView tvVmNum = rootView.findViewById(id);
      if (tvVmNum == null) {
        break missingId;
      }

      // Reached when all four lookups succeeded. The root must be a LinearLayout for the cast.
      return new FindVmMultiMarkerSelBinding((LinearLayout) rootView, image, title1, title2,
          tvVmNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
