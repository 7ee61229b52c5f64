/*
 * Binds a LinearLayout-rooted layout to the one TextView inside it; inflate creates the tree, and
 * bind throws with the id's name if that TextView is missing.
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

public final class GameMainActivityTopRightLayoutBinding implements ViewBinding {
  @NonNull
  public TextView tvGameMainActivityTopRight;

  @NonNull
  private final LinearLayout rootView;

  public GameMainActivityTopRightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGameMainActivityTopRight) {
    this.rootView = rootView;
    this.tvGameMainActivityTopRight = tvGameMainActivityTopRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMainActivityTopRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMainActivityTopRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the flag alone decides attachment; the parent, if given,
    // still provides layout params, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.game_main_activity_top_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMainActivityTopRightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_game_main_activity_top_right;
      TextView tvGameMainActivityTopRight = rootView.findViewById(id);
      if (tvGameMainActivityTopRight == null) {
        break missingId;
      }

      // With only one lookup, reaching this line proves the TextView exists; only the cast can
      // still fail, if the root is not a LinearLayout.
      return new GameMainActivityTopRightLayoutBinding((LinearLayout) rootView,
          tvGameMainActivityTopRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
