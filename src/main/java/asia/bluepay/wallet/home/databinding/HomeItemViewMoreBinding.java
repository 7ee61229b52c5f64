/*
 * Inflates the "view more" item layout and binds its outer LinearLayout together with an inner
 * LinearLayout found by the id item_root. inflate inflates without attaching, adds the view to the
 * parent when asked, and passes it to bind. bind either returns a binding or throws a
 * NullPointerException naming the id it could not find, so a layout without item_root fails as
 * soon as it is bound.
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

public final class HomeItemViewMoreBinding implements ViewBinding {
  /**
   * The view found by R.id.item_root. It may be a descendant of rootView or rootView itself if the
   * layout gives its own root that id.
   */
  @NonNull
  public LinearLayout itemRoot;

  @NonNull
  private final LinearLayout rootView;

  public HomeItemViewMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the result is detached and the caller
    // must add it somewhere before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_view_more, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemViewMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_root;
      LinearLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      // A top-level view that is not a LinearLayout makes this cast throw a ClassCastException
      // instead of the missing-id exception.
      return new HomeItemViewMoreBinding((LinearLayout) rootView, itemRoot);
    }
    // Reached only through the break, when id is still R.id.item_root, so the message reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
