/*
 * Binds a LinearLayout-rooted layout to three TextViews. inflate builds the tree and passes its
 * root to bind, which finds the three by id in order and constructs the object only when all
 * exist. The first missing id is named in the thrown exception.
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

public final class GvItemSfCinemaLearScreenBinding implements ViewBinding {
  @NonNull
  public TextView tvSfCinemaScreenItemAmount;

  @NonNull
  public TextView tvSfCinemaScreenItemStartTime;

  @NonNull
  public TextView tvSfCinemaScreenItemTags;

  @NonNull
  private final LinearLayout rootView;

  /**
   * All three view parameters are TextViews, so a swapped pair compiles; bind passes them as
   * amount, start time, then tags.
   */
  public GvItemSfCinemaLearScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSfCinemaScreenItemAmount, @NonNull TextView tvSfCinemaScreenItemStartTime,
      @NonNull TextView tvSfCinemaScreenItemTags) {
    this.rootView = rootView;
    this.tvSfCinemaScreenItemAmount = tvSfCinemaScreenItemAmount;
    this.tvSfCinemaScreenItemStartTime = tvSfCinemaScreenItemStartTime;
    this.tvSfCinemaScreenItemTags = tvSfCinemaScreenItemTags;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GvItemSfCinemaLearScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvItemSfCinemaLearScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_item_sf_cinema_lear_screen, parent, false);
    // The inflater was told not to attach, so the call below is the only attach; a true flag needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvItemSfCinemaLearScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_sf_cinema_screen_item_amount;
      TextView tvSfCinemaScreenItemAmount = rootView.findViewById(id);
      if (tvSfCinemaScreenItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_sf_cinema_screen_item_start_time;
      TextView tvSfCinemaScreenItemStartTime = rootView.findViewById(id);
      if (tvSfCinemaScreenItemStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sf_cinema_screen_item_tags;
      TextView tvSfCinemaScreenItemTags = rootView.findViewById(id);
      if (tvSfCinemaScreenItemTags == null) {
        break missingId;
      }

      return new GvItemSfCinemaLearScreenBinding((LinearLayout) rootView,
          tvSfCinemaScreenItemAmount, tvSfCinemaScreenItemStartTime, tvSfCinemaScreenItemTags);
    }
    // With only the tags view missing, two lookups pass, the third breaks with id set to it, and
    // getResourceName turns that id into the package:type/name text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
