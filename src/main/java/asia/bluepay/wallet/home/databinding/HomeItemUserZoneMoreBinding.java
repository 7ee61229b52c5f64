/*
 * Inflates the user-zone "more" item and pairs its top-level LinearLayout with an inner
 * LinearLayout found by the id root. Both inflate overloads inflate without attaching, add the
 * view to the parent themselves only on request, and then call bind. bind performs the single
 * lookup and either returns a binding or throws a NullPointerException that names the missing id.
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

public final class HomeItemUserZoneMoreBinding implements ViewBinding {
  /**
   * The inner view found by R.id.root, which is distinct from rootView. getRoot returns rootView,
   * not this field.
   */
  @NonNull
  public LinearLayout root;

  @NonNull
  private final LinearLayout rootView;

  public HomeItemUserZoneMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemUserZoneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the layout params declared on the XML root
    // have no parent to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemUserZoneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attaching, so the inflater returns the layout's own root
    // rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.home_item_user_zone_more, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, otherwise addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemUserZoneMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the inflated top-level view to be a LinearLayout; any other type fails
      // with a ClassCastException.
      return new HomeItemUserZoneMoreBinding((LinearLayout) rootView, root);
    }
    // id still holds the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
