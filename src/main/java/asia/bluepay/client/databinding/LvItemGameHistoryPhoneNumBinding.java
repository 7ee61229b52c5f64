/*
 * Binds the lv_item_game_history_phone_num row: a LinearLayout root holding one TextView with id
 * tv_item_game_history_phone_name. The inflate overloads create it and pass it to bind, which
 * either returns a binding with that view or throws.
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

public final class LvItemGameHistoryPhoneNumBinding implements ViewBinding {
  @NonNull
  public TextView tvItemGameHistoryPhoneName;

  @NonNull
  private final LinearLayout rootView;

  public LvItemGameHistoryPhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemGameHistoryPhoneName) {
    this.rootView = rootView;
    this.tvItemGameHistoryPhoneName = tvItemGameHistoryPhoneName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemGameHistoryPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to produce layout params from
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemGameHistoryPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_item_game_history_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemGameHistoryPhoneNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a missing tv_item_game_history_phone_name is the only way to reach the
    // throw.
    missingId: {
      id = R.id.tv_item_game_history_phone_name;
      TextView tvItemGameHistoryPhoneName = rootView.findViewById(id);
      if (tvItemGameHistoryPhoneName == null) {
        break missingId;
      }

      return new LvItemGameHistoryPhoneNumBinding((LinearLayout) rootView,
          tvItemGameHistoryPhoneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
