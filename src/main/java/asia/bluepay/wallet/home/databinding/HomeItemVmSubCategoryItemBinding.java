/*
 * Wraps the sub-category item layout, whose only bound view is its top-level LinearLayout. inflate
 * inflates without attaching, adds the view to the parent when asked, and then bind wraps it
 * without any child lookups.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class HomeItemVmSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public HomeItemVmSubCategoryItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemVmSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the layout params declared on the XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemVmSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_vm_sub_category_item, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemVmSubCategoryItemBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this is the only check. A null root throws a
    // NullPointerException with the message rootView, and a root that is not a LinearLayout throws
    // a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HomeItemVmSubCategoryItemBinding((LinearLayout) rootView);
  }
}
