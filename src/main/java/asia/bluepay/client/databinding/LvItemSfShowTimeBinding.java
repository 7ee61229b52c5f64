/*
 * Binds the lv_item_sf_show_time row, a LinearLayout root holding a ReMeasureGridView, two
 * ImageButtons, an AutoLinearLayout and six TextViews. The inflate overloads create the row and
 * call bind, which looks up the ten ids in a fixed order and builds the binding only if all are
 * found. ReMeasureGridView is a class from the app's own sf view package, so bind depends on the
 * layout declaring exactly that class under gv_show_time_item.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.ReMeasureGridView;

import com.zhy.autolayout.AutoLinearLayout;

public final class LvItemSfShowTimeBinding implements ViewBinding {
  @NonNull
  public ReMeasureGridView gvShowTimeItem;

  /**
   * The req2 and req3 children are ImageButtons while req1 is a TextView, so the three are not
   * interchangeable through their fields.
   */
  @NonNull
  public ImageButton ibSfShowTimeItemReq2;

  @NonNull
  public ImageButton ibSfShowTimeItemReq3;

  @NonNull
  public AutoLinearLayout llSfShowTimeItemTip;

  @NonNull
  public TextView tvSfShowTimeItemMoney;

  @NonNull
  public TextView tvSfShowTimeItemMoneySymbol;

  @NonNull
  public TextView tvSfShowTimeItemMovieName;

  @NonNull
  public TextView tvSfShowTimeItemReq1;

  @NonNull
  public TextView tvSfShowTimeItemSubtitle;

  @NonNull
  public TextView tvSfShowTimeItemTheatre;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ImageButton parameters and the six TextView parameters form same-type runs; swapping
   * within a run compiles, so this order and bind's return must change together.
   */
  public LvItemSfShowTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ReMeasureGridView gvShowTimeItem, @NonNull ImageButton ibSfShowTimeItemReq2,
      @NonNull ImageButton ibSfShowTimeItemReq3, @NonNull AutoLinearLayout llSfShowTimeItemTip,
      @NonNull TextView tvSfShowTimeItemMoney, @NonNull TextView tvSfShowTimeItemMoneySymbol,
      @NonNull TextView tvSfShowTimeItemMovieName, @NonNull TextView tvSfShowTimeItemReq1,
      @NonNull TextView tvSfShowTimeItemSubtitle, @NonNull TextView tvSfShowTimeItemTheatre) {
    this.rootView = rootView;
    this.gvShowTimeItem = gvShowTimeItem;
    this.ibSfShowTimeItemReq2 = ibSfShowTimeItemReq2;
    this.ibSfShowTimeItemReq3 = ibSfShowTimeItemReq3;
    this.llSfShowTimeItemTip = llSfShowTimeItemTip;
    this.tvSfShowTimeItemMoney = tvSfShowTimeItemMoney;
    this.tvSfShowTimeItemMoneySymbol = tvSfShowTimeItemMoneySymbol;
    this.tvSfShowTimeItemMovieName = tvSfShowTimeItemMovieName;
    this.tvSfShowTimeItemReq1 = tvSfShowTimeItemReq1;
    this.tvSfShowTimeItemSubtitle = tvSfShowTimeItemSubtitle;
    this.tvSfShowTimeItemTheatre = tvSfShowTimeItemTheatre;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemSfShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSfShowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row root returned here is what bind searches.
    View root = inflater.inflate(R.layout.lv_item_sf_show_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSfShowTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If ib_sf_show_time_item_req3 is absent, the grid and req2 are found, id is left at the req3
    // id, and the seven remaining lookups never run.
    missingId: {
      id = R.id.gv_show_time_item;
      // A view under this id that is not a ReMeasureGridView causes ClassCastException at this
      // assignment rather than the missing-id exception.
      ReMeasureGridView gvShowTimeItem = rootView.findViewById(id);
      if (gvShowTimeItem == null) {
        break missingId;
      }

      id = R.id.ib_sf_show_time_item_req2;
      ImageButton ibSfShowTimeItemReq2 = rootView.findViewById(id);
      if (ibSfShowTimeItemReq2 == null) {
        break missingId;
      }

      id = R.id.ib_sf_show_time_item_req3;
      ImageButton ibSfShowTimeItemReq3 = rootView.findViewById(id);
      if (ibSfShowTimeItemReq3 == null) {
        break missingId;
      }

      id = R.id.ll_sf_show_time_item_tip;
      AutoLinearLayout llSfShowTimeItemTip = rootView.findViewById(id);
      if (llSfShowTimeItemTip == null) {
        break missingId;
      }

      id = R.id.tv_sf_show_time_item_money;
      TextView tvSfShowTimeItemMoney = rootView.findViewById(id);
      if (tvSfShowTimeItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_sf_show_time_item_money_symbol;
      TextView tvSfShowTimeItemMoneySymbol = rootView.findViewById(id);
      if (tvSfShowTimeItemMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_sf_show_time_item_movie_name;
      TextView tvSfShowTimeItemMovieName = rootView.findViewById(id);
      if (tvSfShowTimeItemMovieName == null) {
        break missingId;
      }

      id = R.id.tv_sf_show_time_item_req1;
      TextView tvSfShowTimeItemReq1 = rootView.findViewById(id);
      if (tvSfShowTimeItemReq1 == null) {
        break missingId;
      }

      id = R.id.tv_sf_show_time_item_subtitle;
      TextView tvSfShowTimeItemSubtitle = rootView.findViewById(id);
      if (tvSfShowTimeItemSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sf_show_time_item_theatre;
      TextView tvSfShowTimeItemTheatre = rootView.findViewById(id);
      if (tvSfShowTimeItemTheatre == null) {
        break missingId;
      }

      return new LvItemSfShowTimeBinding((LinearLayout) rootView, gvShowTimeItem,
          ibSfShowTimeItemReq2, ibSfShowTimeItemReq3, llSfShowTimeItemTip, tvSfShowTimeItemMoney,
          tvSfShowTimeItemMoneySymbol, tvSfShowTimeItemMovieName, tvSfShowTimeItemReq1,
          tvSfShowTimeItemSubtitle, tvSfShowTimeItemTheatre);
    }
    // The exception message ends with the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
