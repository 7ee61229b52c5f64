/*
 * Holds the five child views of the find_item_find_nogoods_vm layout: one ImageView and four
 * TextViews. Callers go through inflate, which builds the layout detached and then calls bind, or
 * call bind directly on an existing root. bind demands every child and a LinearLayout root, and
 * otherwise throws.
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

public final class FindItemFindNogoodsVmBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindNogoodsVmBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView vmId) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.vmId = vmId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ImageView image;

  @NonNull
  public TextView title;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @NonNull
  public TextView vmId;

  @NonNull
  public static FindItemFindNogoodsVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindNogoodsVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false means the parent's layout params apply, while
    // the actual addView waits for the check below.
    View root = inflater.inflate(R.layout.find_item_find_nogoods_vm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindNogoodsVmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order image, title, title1, title2, vm_id, and the first null one breaks
    // out with id still set to its ID. So with title1 and vm_id both missing, the error reports
    // title1.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.vm_id;
      TextView vmId = rootView.findViewById(id);
      if (vmId == null) {
        break missingId;
      }

      // All five views were found, so none of the constructor arguments is null.
      return new FindItemFindNogoodsVmBinding((LinearLayout) rootView, image, title, title1, title2,
          vmId);
    }
    // Only reached by a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
