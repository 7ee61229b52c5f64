/*
 * Binds the layout_voucher_selector_dialog_header tree: a CheckBox and a LinearLayout container
 * under a LinearLayout root. inflate builds the tree, adds it to a parent only when asked, and
 * passes it to bind; bind finds cb_voucher_unselect_all, then ll_unselect_all_container, and
 * throws a NullPointerException naming whichever is missing first.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutVoucherSelectorDialogHeaderBinding implements ViewBinding {

  @NonNull
  public CheckBox cbVoucherUnselectAll;

  /**
   * Same type as the root but found by its own id, so it is a separate view unless the root
   * carries that id.
   */
  @NonNull
  public LinearLayout llUnselectAllContainer;

  @NonNull
  private final LinearLayout rootView;

  public LayoutVoucherSelectorDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbVoucherUnselectAll, @NonNull LinearLayout llUnselectAllContainer) {
    this.rootView = rootView;
    this.cbVoucherUnselectAll = cbVoucherUnselectAll;
    this.llUnselectAllContainer = llUnselectAllContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherSelectorDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherSelectorDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that bind always receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_voucher_selector_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherSelectorDialogHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the CheckBox is missing, the break happens before the container is searched, so only
    // cb_voucher_unselect_all is named even when both are absent.
    missingId: {
      id = R.id.cb_voucher_unselect_all;
      CheckBox cbVoucherUnselectAll = rootView.findViewById(id);
      if (cbVoucherUnselectAll == null) {
        break missingId;
      }

      id = R.id.ll_unselect_all_container;
      LinearLayout llUnselectAllContainer = rootView.findViewById(id);
      if (llUnselectAllContainer == null) {
        break missingId;
      }

      return new LayoutVoucherSelectorDialogHeaderBinding((LinearLayout) rootView,
          cbVoucherUnselectAll, llUnselectAllContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
