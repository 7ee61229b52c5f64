/*
 * Wraps the find_vm_detail_no_goods layout, which has no child views the holder needs, so binding
 * only checks and casts the root. inflate builds the layout and calls bind, like the other
 * bindings.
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

public final class FindVmDetailNoGoodsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public FindVmDetailNoGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindVmDetailNoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindVmDetailNoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_vm_detail_no_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindVmDetailNoGoodsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only checks are this null test, which throws with the
    // message rootView, and the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FindVmDetailNoGoodsBinding((LinearLayout) rootView);
  }
}
