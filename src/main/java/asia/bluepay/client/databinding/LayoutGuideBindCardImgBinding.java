/*
 * Binds the single ListView of layout_guide_bind_card_img under a LinearLayout root. inflate
 * builds the tree and calls bind. bind finds the list under lv_root_view, or throws a
 * NullPointerException naming that id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LayoutGuideBindCardImgBinding implements ViewBinding {

  /**
   * A ListView child found under lv_root_view. It is not the binding's root, which getRoot returns
   * as the outer LinearLayout.
   */
  @NonNull
  public ListView lvRootView;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores both views unchecked.
   */
  public LayoutGuideBindCardImgBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvRootView) {
    this.rootView = rootView;
    this.lvRootView = lvRootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBindCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBindCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root.
    View root = inflater.inflate(R.layout.layout_guide_bind_card_img, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBindCardImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lv_root_view;
      ListView lvRootView = rootView.findViewById(id);
      if (lvRootView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutGuideBindCardImgBinding((LinearLayout) rootView, lvRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
