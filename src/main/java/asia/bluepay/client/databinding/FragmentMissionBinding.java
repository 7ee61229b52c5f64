/*
 * Holds the ImageView and RecyclerView found under a LinearLayout root. Both inflate overloads end
 * in bind, which requires both views and, instead of returning a partial object, throws naming the
 * first one it could not find.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class FragmentMissionBinding implements ViewBinding {
  /**
   * Typed ImageView, so the view carrying empty_view in this layout must be an ImageView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public ImageView emptyView;

  @NonNull
  public RecyclerView recyclerview;

  @NonNull
  private final LinearLayout rootView;

  public FragmentMissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mission, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since the inflater
      // itself was told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentMissionBinding((LinearLayout) rootView, emptyView, recyclerview);
    }
    // Reached by break only; if empty_view is missing, the message names it, and recyclerview is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
