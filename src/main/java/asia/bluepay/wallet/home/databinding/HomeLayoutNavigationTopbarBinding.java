/*
 * Inflates the navigation top bar layout and binds four child views, navigation1 to navigation4,
 * each wrapped in its own HomeItemNavBinding. inflate inflates without attaching, adds the view to
 * the parent when asked, and hands it to bind. bind handles the children one after another: it
 * finds each view by id, stops at the first missing one, and otherwise calls
 * HomeItemNavBinding.bind on it before moving on. The result exposes the four nested bindings plus
 * the top-level LinearLayout.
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

public final class HomeLayoutNavigationTopbarBinding implements ViewBinding {
  /**
   * The nested binding for the view with id navigation1. Its own children are reached through this
   * object, not through this class.
   */
  @NonNull
  public HomeItemNavBinding navigation1;

  @NonNull
  public HomeItemNavBinding navigation2;

  @NonNull
  public HomeItemNavBinding navigation3;

  @NonNull
  public HomeItemNavBinding navigation4;

  /**
   * The top-level view of the bar, returned by getRoot. The four navigation views are found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  public HomeLayoutNavigationTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull HomeItemNavBinding navigation1, @NonNull HomeItemNavBinding navigation2,
      @NonNull HomeItemNavBinding navigation3, @NonNull HomeItemNavBinding navigation4) {
    this.rootView = rootView;
    this.navigation1 = navigation1;
    this.navigation2 = navigation2;
    this.navigation3 = navigation3;
    this.navigation4 = navigation4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutNavigationTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached bar, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutNavigationTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_navigation_topbar, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutNavigationTopbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each slot is looked up and bound before the next is tried. If navigation3 is missing,
    // navigation1 and navigation2 have already been passed to HomeItemNavBinding.bind, id equals
    // R.id.navigation3, and the exception names navigation3. Any exception thrown inside a nested
    // bind call propagates unchanged instead of reaching the message below.
    missingId: {
      id = R.id.navigation1;
      View navigation1 = rootView.findViewById(id);
      if (navigation1 == null) {
        break missingId;
      }
      // The nested bind receives only the child view found above, so it resolves its own ids
      // inside that child.
      HomeItemNavBinding binding_navigation1 = HomeItemNavBinding.bind(navigation1);

      id = R.id.navigation2;
      View navigation2 = rootView.findViewById(id);
      if (navigation2 == null) {
        break missingId;
      }
      HomeItemNavBinding binding_navigation2 = HomeItemNavBinding.bind(navigation2);

      id = R.id.navigation3;
      View navigation3 = rootView.findViewById(id);
      if (navigation3 == null) {
        break missingId;
      }
      HomeItemNavBinding binding_navigation3 = HomeItemNavBinding.bind(navigation3);

      id = R.id.navigation4;
      View navigation4 = rootView.findViewById(id);
      if (navigation4 == null) {
        break missingId;
      }
      HomeItemNavBinding binding_navigation4 = HomeItemNavBinding.bind(navigation4);

      // Reached only after all four lookups and nested binds succeed. The root must be a
      // LinearLayout for the cast to succeed.
      return new HomeLayoutNavigationTopbarBinding((LinearLayout) rootView, binding_navigation1,
          binding_navigation2, binding_navigation3, binding_navigation4);
    }
    // id still holds the last id that was tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
