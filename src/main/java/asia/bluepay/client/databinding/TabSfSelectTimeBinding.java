/*
 * Wraps the root of tab_sf_select_time, a LinearLayout with no bound children. inflate creates it
 * and bind null-checks and casts it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class TabSfSelectTimeBinding implements ViewBinding {
  /**
   * The sole reference held. getRoot returns it, and no child views are looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  public TabSfSelectTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSfSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSfSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is this layout's top view. The optional addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_sf_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSfSelectTimeBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast, since there are no lookups on
    // rootView, and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TabSfSelectTimeBinding((LinearLayout) rootView);
  }
}
