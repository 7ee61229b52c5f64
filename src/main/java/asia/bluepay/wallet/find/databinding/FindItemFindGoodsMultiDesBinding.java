/*
 * Holds direct references to the views of the find_item_find_goods_multi_des layout, so callers
 * need no findViewById calls of their own. Either inflate the layout through one of the inflate
 * methods, which all end in bind, or hand an already inflated root to bind. bind looks up each of
 * the seven child views in turn and builds the holder only when every one is present. The root
 * must be a LinearLayout because bind casts it.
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

public final class FindItemFindGoodsMultiDesBinding implements ViewBinding {

  @NonNull
  public ImageView navigation;

  @NonNull
  public TextView title1;

  @NonNull
  public TextView title2;

  @NonNull
  public TextView tvVmTitleLocation;

  @NonNull
  public TextView tvVmTitleName;

  @NonNull
  public LinearLayout llGoodsMultiDes;

  @NonNull
  public TextView vmId;

  /**
   * Root of the inflated layout, returned by getRoot. It is private and final, unlike the child
   * view fields, which are public and can be reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  public FindItemFindGoodsMultiDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigation, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView tvVmTitleLocation, @NonNull TextView tvVmTitleName,
      @NonNull LinearLayout llGoodsMultiDes, @NonNull TextView vmId) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.title1 = title1;
    this.title2 = title2;
    this.tvVmTitleLocation = tvVmTitleLocation;
    this.tvVmTitleName = tvVmTitleName;
    this.llGoodsMultiDes = llGoodsMultiDes;
    this.vmId = vmId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemFindGoodsMultiDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view takes no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindGoodsMultiDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that fit the parent
    // while leaving attachment to the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.find_item_find_goods_multi_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindGoodsMultiDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the missing view's
    // ID for the code after the block. For instance, with navigation present but title1 absent,
    // the message names title1.
    missingId: {
      id = R.id.navigation;
      ImageView navigation = rootView.findViewById(id);
      if (navigation == null) {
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

      id = R.id.tv_vm_title_location;
      TextView tvVmTitleLocation = rootView.findViewById(id);
      if (tvVmTitleLocation == null) {
        break missingId;
      }

      id = R.id.tv_vm_title_name;
      TextView tvVmTitleName = rootView.findViewById(id);
      if (tvVmTitleName == null) {
        break missingId;
      }

      id = R.id.ll_goods_multi_des;
      LinearLayout llGoodsMultiDes = rootView.findViewById(id);
      if (llGoodsMultiDes == null) {
        break missingId;
      }

      id = R.id.vm_id;
      TextView vmId = rootView.findViewById(id);
      if (vmId == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FindItemFindGoodsMultiDesBinding((LinearLayout) rootView, navigation, title1,
          title2, tvVmTitleLocation, tvVmTitleName, llGoodsMultiDes, vmId);
    }
    // Turns the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
