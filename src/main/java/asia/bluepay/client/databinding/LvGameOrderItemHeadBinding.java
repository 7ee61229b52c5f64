/*
 * Binds the lv_game_order_item_head layout, a LinearLayout root holding one TextView with id
 * tv_game_head_time. Both inflate overloads inflate the layout and pass its root to bind, which
 * also serves callers that already hold an inflated view.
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

public final class LvGameOrderItemHeadBinding implements ViewBinding {
  @NonNull
  public TextView tvGameHeadTime;

  @NonNull
  private final LinearLayout rootView;

  public LvGameOrderItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGameHeadTime) {
    this.rootView = rootView;
    this.tvGameHeadTime = tvGameHeadTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvGameOrderItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is neither given a parent for layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvGameOrderItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_game_order_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvGameOrderItemHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only way out without returning is a missing tv_game_head_time, whose resource name then
    // goes into the exception text.
    missingId: {
      id = R.id.tv_game_head_time;
      TextView tvGameHeadTime = rootView.findViewById(id);
      if (tvGameHeadTime == null) {
        break missingId;
      }

      return new LvGameOrderItemHeadBinding((LinearLayout) rootView, tvGameHeadTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
