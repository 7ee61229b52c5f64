/*
 * Wraps two TextViews under a LinearLayout root; inflate creates the tree, and bind constructs the
 * object only if both are found, otherwise throwing with the first missing id.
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

public final class GvItemSfShowTimeBinding implements ViewBinding {
  @NonNull
  public TextView tvSfShowTimeItemEndTime;

  @NonNull
  public TextView tvSfShowTimeItemStartTime;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view parameters are TextViews, and the end-time one comes first; swapping them compiles,
   * so direct callers must follow this order, as bind does.
   */
  public GvItemSfShowTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSfShowTimeItemEndTime, @NonNull TextView tvSfShowTimeItemStartTime) {
    this.rootView = rootView;
    this.tvSfShowTimeItemEndTime = tvSfShowTimeItemEndTime;
    this.tvSfShowTimeItemStartTime = tvSfShowTimeItemStartTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GvItemSfShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvItemSfShowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_item_sf_show_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static GvItemSfShowTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_sf_show_time_item_end_time;
      TextView tvSfShowTimeItemEndTime = rootView.findViewById(id);
      if (tvSfShowTimeItemEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sf_show_time_item_start_time;
      TextView tvSfShowTimeItemStartTime = rootView.findViewById(id);
      if (tvSfShowTimeItemStartTime == null) {
        break missingId;
      }

      return new GvItemSfShowTimeBinding((LinearLayout) rootView, tvSfShowTimeItemEndTime,
          tvSfShowTimeItemStartTime);
    }
    // If both TextViews are missing, the message names the end-time id, since it is searched
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
