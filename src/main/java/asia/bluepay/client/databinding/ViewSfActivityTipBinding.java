/*
 * Binds view_sf_activity_tip, a LinearLayout root with one TextView, tv_sf_list_activity_tip. Both
 * inflate paths end in bind. bind finds that view and builds the binding, or throws naming the id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ViewSfActivityTipBinding implements ViewBinding {
  @NonNull
  public TextView tvSfListActivityTip;

  @NonNull
  private final LinearLayout rootView;

  public ViewSfActivityTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSfListActivityTip) {
    this.rootView = rootView;
    this.tvSfListActivityTip = tvSfListActivityTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSfActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSfActivityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation; the parent, if any, shapes layout parameters only.
    View root = inflater.inflate(R.layout.view_sf_activity_tip, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSfActivityTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_sf_list_activity_tip;
      // Searches the root and its descendants. The result is cast to TextView, so another class
      // with this id throws ClassCastException.
      TextView tvSfListActivityTip = rootView.findViewById(id);
      if (tvSfListActivityTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and must be one.
      return new ViewSfActivityTipBinding((LinearLayout) rootView, tvSfListActivityTip);
    }
    // Only one lookup can break the block, so when reached the message names
    // tv_sf_list_activity_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
