/*
 * Binds the lv_item_sf_cinema row, a LinearLayout root with fourteen named children: a GridView,
 * two ImageViews, five AutoLinearLayouts and six TextViews. The inflate overloads create the row
 * and call bind, which looks up the fourteen ids in a fixed order and builds the binding only when
 * every one is found. Callers then reach each child through a public field, and the root through
 * getRoot.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

import asia.bluepay.client.R;

public final class LvItemSfCinemaBinding implements ViewBinding {
  /**
   * gvSfCinemaLearScreen and tvSfCinemaLearScreen are found under separate ids,
   * gv_sf_cinema_lear_screen and tv_sf_cinema_lear_screen, so both must exist in the layout.
   */
  @NonNull
  public GridView gvSfCinemaLearScreen;

  @NonNull
  public ImageView ivSfCinemaCollect;

  @NonNull
  public ImageView ivSfCinemaIcon;

  @NonNull
  public AutoLinearLayout llSfCinemaBg;

  @NonNull
  public AutoLinearLayout llSfCinemaMinPrice;

  @NonNull
  public AutoLinearLayout llSfCinemaNormal;

  @NonNull
  public AutoLinearLayout llSfCinemaTag;

  @NonNull
  public AutoLinearLayout llSfCinemaTagBg;

  @NonNull
  public TextView tvSfCinemaAddress;

  @NonNull
  public TextView tvSfCinemaDistance;

  @NonNull
  public TextView tvSfCinemaLastBuy;

  @NonNull
  public TextView tvSfCinemaLearScreen;

  @NonNull
  public TextView tvSfCinemaMinPrice;

  @NonNull
  public TextView tvSfCinemaName;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Five AutoLinearLayout parameters and six TextView parameters appear in runs of the same type,
   * so the compiler cannot catch a swap within a run; the argument order in bind must match this
   * signature.
   */
  public LvItemSfCinemaBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvSfCinemaLearScreen, @NonNull ImageView ivSfCinemaCollect,
      @NonNull ImageView ivSfCinemaIcon, @NonNull AutoLinearLayout llSfCinemaBg,
      @NonNull AutoLinearLayout llSfCinemaMinPrice, @NonNull AutoLinearLayout llSfCinemaNormal,
      @NonNull AutoLinearLayout llSfCinemaTag, @NonNull AutoLinearLayout llSfCinemaTagBg,
      @NonNull TextView tvSfCinemaAddress, @NonNull TextView tvSfCinemaDistance,
      @NonNull TextView tvSfCinemaLastBuy, @NonNull TextView tvSfCinemaLearScreen,
      @NonNull TextView tvSfCinemaMinPrice, @NonNull TextView tvSfCinemaName) {
    this.rootView = rootView;
    this.gvSfCinemaLearScreen = gvSfCinemaLearScreen;
    this.ivSfCinemaCollect = ivSfCinemaCollect;
    this.ivSfCinemaIcon = ivSfCinemaIcon;
    this.llSfCinemaBg = llSfCinemaBg;
    this.llSfCinemaMinPrice = llSfCinemaMinPrice;
    this.llSfCinemaNormal = llSfCinemaNormal;
    this.llSfCinemaTag = llSfCinemaTag;
    this.llSfCinemaTagBg = llSfCinemaTagBg;
    this.tvSfCinemaAddress = tvSfCinemaAddress;
    this.tvSfCinemaDistance = tvSfCinemaDistance;
    this.tvSfCinemaLastBuy = tvSfCinemaLastBuy;
    this.tvSfCinemaLearScreen = tvSfCinemaLearScreen;
    this.tvSfCinemaMinPrice = tvSfCinemaMinPrice;
    this.tvSfCinemaName = tvSfCinemaName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static LvItemSfCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSfCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row's own root, which is the view bind searches; had
    // attachToRoot been true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.lv_item_sf_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSfCinemaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // As an example of the early exit, a missing ll_sf_cinema_tag leaves six views found, id set
    // to ll_sf_cinema_tag, and the seven later ids unsearched.
    missingId: {
      id = R.id.gv_sf_cinema_lear_screen;
      // Assigning to GridView casts the found view; a view with this id but of another class
      // throws ClassCastException here rather than reaching the missing-id exception.
      GridView gvSfCinemaLearScreen = rootView.findViewById(id);
      if (gvSfCinemaLearScreen == null) {
        break missingId;
      }

      id = R.id.iv_sf_cinema_collect;
      ImageView ivSfCinemaCollect = rootView.findViewById(id);
      if (ivSfCinemaCollect == null) {
        break missingId;
      }

      id = R.id.iv_sf_cinema_icon;
      ImageView ivSfCinemaIcon = rootView.findViewById(id);
      if (ivSfCinemaIcon == null) {
        break missingId;
      }

      id = R.id.ll_sf_cinema_bg;
      AutoLinearLayout llSfCinemaBg = rootView.findViewById(id);
      if (llSfCinemaBg == null) {
        break missingId;
      }

      id = R.id.ll_sf_cinema_min_price;
      AutoLinearLayout llSfCinemaMinPrice = rootView.findViewById(id);
      if (llSfCinemaMinPrice == null) {
        break missingId;
      }

      id = R.id.ll_sf_cinema_normal;
      AutoLinearLayout llSfCinemaNormal = rootView.findViewById(id);
      if (llSfCinemaNormal == null) {
        break missingId;
      }

      id = R.id.ll_sf_cinema_tag;
      AutoLinearLayout llSfCinemaTag = rootView.findViewById(id);
      if (llSfCinemaTag == null) {
        break missingId;
      }

      id = R.id.ll_sf_cinema_tag_bg;
      AutoLinearLayout llSfCinemaTagBg = rootView.findViewById(id);
      if (llSfCinemaTagBg == null) {
        break missingId;
      }

      id = R.id.tv_sf_cinema_address;
      TextView tvSfCinemaAddress = rootView.findViewById(id);
      if (tvSfCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tv_sf_cinema_distance;
      TextView tvSfCinemaDistance = rootView.findViewById(id);
      if (tvSfCinemaDistance == null) {
        break missingId;
      }

      id = R.id.tv_sf_cinema_last_buy;
      TextView tvSfCinemaLastBuy = rootView.findViewById(id);
      if (tvSfCinemaLastBuy == null) {
        break missingId;
      }

      id = R.id.tv_sf_cinema_lear_screen;
      TextView tvSfCinemaLearScreen = rootView.findViewById(id);
      if (tvSfCinemaLearScreen == null) {
        break missingId;
      }

      id = R.id.tv_sf_cinema_min_price;
      TextView tvSfCinemaMinPrice = rootView.findViewById(id);
      if (tvSfCinemaMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_sf_cinema_name;
      TextView tvSfCinemaName = rootView.findViewById(id);
      if (tvSfCinemaName == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the root cast still throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LvItemSfCinemaBinding((LinearLayout) rootView, gvSfCinemaLearScreen,
          ivSfCinemaCollect, ivSfCinemaIcon, llSfCinemaBg, llSfCinemaMinPrice, llSfCinemaNormal,
          llSfCinemaTag, llSfCinemaTagBg, tvSfCinemaAddress, tvSfCinemaDistance, tvSfCinemaLastBuy,
          tvSfCinemaLearScreen, tvSfCinemaMinPrice, tvSfCinemaName);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
