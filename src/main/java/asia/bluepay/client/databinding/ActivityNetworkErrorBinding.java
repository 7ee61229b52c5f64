/*
 * Binds the activity_network_error layout, exposing a scroll area, a top info text and a top
 * divider view along with its LinearLayout root. inflate builds the tree and forwards it to bind.
 * bind also accepts a tree inflated elsewhere. In both cases a required id that cannot be found
 * ends in a NullPointerException carrying that id's resource name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityNetworkErrorBinding implements ViewBinding {
  @NonNull
  public ScrollView aboutFaqArea;

  @NonNull
  public TextView tvNetworkInfoTop;

  /**
   * Declared as plain View, so the divider id may belong to any widget class.
   */
  @NonNull
  public View vNetworkInfoLineTop;

  /**
   * getRoot returns this field, not any of the public children, which callers may overwrite.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView aboutFaqArea, @NonNull TextView tvNetworkInfoTop,
      @NonNull View vNetworkInfoLineTop) {
    this.rootView = rootView;
    this.aboutFaqArea = aboutFaqArea;
    this.tvNetworkInfoTop = tvNetworkInfoTop;
    this.vNetworkInfoLineTop = vNetworkInfoLineTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_network_error, parent, false);
    // A null parent with attachToParent true fails here, at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run about_faq_area, tv_network_info_top, v_network_info_line_top in that order.
    // If the first two exist and the third does not, id ends as R.id.v_network_info_line_top and
    // the message names it.
    missingId: {
      id = R.id.about_faq_area;
      ScrollView aboutFaqArea = rootView.findViewById(id);
      if (aboutFaqArea == null) {
        break missingId;
      }

      id = R.id.tv_network_info_top;
      TextView tvNetworkInfoTop = rootView.findViewById(id);
      if (tvNetworkInfoTop == null) {
        break missingId;
      }

      id = R.id.v_network_info_line_top;
      View vNetworkInfoLineTop = rootView.findViewById(id);
      if (vNetworkInfoLineTop == null) {
        break missingId;
      }

      return new ActivityNetworkErrorBinding((LinearLayout) rootView, aboutFaqArea,
          tvNetworkInfoTop, vNetworkInfoLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
