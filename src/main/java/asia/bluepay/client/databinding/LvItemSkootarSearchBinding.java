/*
 * Binds the lv_item_skootar_search row, a LinearLayout root holding an ImageView and two
 * TextViews. The inflate overloads create the row and pass it to bind, which looks up
 * iv_item_skootar_icon, tv_item_skootar_detail_place and tv_item_skootar_place in that order and
 * throws at the first missing one.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LvItemSkootarSearchBinding implements ViewBinding {
  @NonNull
  public ImageView ivItemSkootarIcon;

  @NonNull
  public TextView tvItemSkootarDetailPlace;

  @NonNull
  public TextView tvItemSkootarPlace;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextView parameters come as detail place then place; bind's return must keep that
   * order, since the compiler accepts either.
   */
  public LvItemSkootarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSkootarIcon, @NonNull TextView tvItemSkootarDetailPlace,
      @NonNull TextView tvItemSkootarPlace) {
    this.rootView = rootView;
    this.ivItemSkootarIcon = ivItemSkootarIcon;
    this.tvItemSkootarDetailPlace = tvItemSkootarDetailPlace;
    this.tvItemSkootarPlace = tvItemSkootarPlace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemSkootarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSkootarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root for bind; parent, if any, only lends layout params.
    View root = inflater.inflate(R.layout.lv_item_skootar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSkootarSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If only tv_item_skootar_place is missing, the search finds two views and exits with id set
    // to that id.
    missingId: {
      id = R.id.iv_item_skootar_icon;
      ImageView ivItemSkootarIcon = rootView.findViewById(id);
      if (ivItemSkootarIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_skootar_detail_place;
      TextView tvItemSkootarDetailPlace = rootView.findViewById(id);
      if (tvItemSkootarDetailPlace == null) {
        break missingId;
      }

      id = R.id.tv_item_skootar_place;
      TextView tvItemSkootarPlace = rootView.findViewById(id);
      if (tvItemSkootarPlace == null) {
        break missingId;
      }

      return new LvItemSkootarSearchBinding((LinearLayout) rootView, ivItemSkootarIcon,
          tvItemSkootarDetailPlace, tvItemSkootarPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
