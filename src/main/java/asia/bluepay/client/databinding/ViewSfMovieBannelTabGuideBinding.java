/*
 * Binds view_sf_movie_bannel_tab_guide, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate produces the tree, and bind wraps it after a null check.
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

public final class ViewSfMovieBannelTabGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ViewSfMovieBannelTabGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSfMovieBannelTabGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSfMovieBannelTabGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sf_movie_bannel_tab_guide, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSfMovieBannelTabGuideBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a missing root; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ViewSfMovieBannelTabGuideBinding((LinearLayout) rootView);
  }
}
