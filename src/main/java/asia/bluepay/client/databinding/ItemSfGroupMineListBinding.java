/*
 * Binds the nine named views of R.layout.item_sf_group_mine_list, a Button, an ImageView and seven
 * TextViews, together with the LinearLayout root. inflate inflates the row and passes it to bind,
 * and bind on its own can wrap a row created elsewhere. bind looks up btn_invest_group first and
 * tv_use_to last. A single missing id stops the search and becomes the message of a
 * NullPointerException; otherwise every found view goes to the constructor.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ItemSfGroupMineListBinding implements ViewBinding {
  @NonNull
  public Button btnInvestGroup;

  @NonNull
  public ImageView ivMovie;

  @NonNull
  public TextView tvMovieName;

  @NonNull
  public TextView tvPay;

  @NonNull
  public TextView tvPriceDiscount;

  @NonNull
  public TextView tvPriceOrigin;

  @NonNull
  public TextView tvTicketNum;

  @NonNull
  public TextView tvTip;

  @NonNull
  public TextView tvUseTo;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor only keeps references. The public, non-final fields can later be reassigned by
   * any holder without touching the row itself.
   */
  public ItemSfGroupMineListBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvestGroup,
      @NonNull ImageView ivMovie, @NonNull TextView tvMovieName, @NonNull TextView tvPay,
      @NonNull TextView tvPriceDiscount, @NonNull TextView tvPriceOrigin,
      @NonNull TextView tvTicketNum, @NonNull TextView tvTip, @NonNull TextView tvUseTo) {
    this.rootView = rootView;
    this.btnInvestGroup = btnInvestGroup;
    this.ivMovie = ivMovie;
    this.tvMovieName = tvMovieName;
    this.tvPay = tvPay;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTicketNum = tvTicketNum;
    this.tvTip = tvTip;
    this.tvUseTo = tvUseTo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfGroupMineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for parent means the root's layout_ attributes are not applied as layout
    // params, so the caller must supply them when adding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfGroupMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the new row root. With true, inflate would return
    // parent and bind would run against the wrong view.
    View root = inflater.inflate(R.layout.item_sf_group_mine_list, parent, false);
    if (attachToParent) {
      // The row is attached before the lookups, so if bind then throws, parent still holds the
      // row.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfGroupMineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_invest_group;
      Button btnInvestGroup = rootView.findViewById(id);
      if (btnInvestGroup == null) {
        break missingId;
      }

      id = R.id.iv_movie;
      ImageView ivMovie = rootView.findViewById(id);
      if (ivMovie == null) {
        break missingId;
      }

      // Reached only after btn_invest_group and iv_movie were found; a miss here sets the message
      // to tv_movie_name.
      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = rootView.findViewById(id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      TextView tvPriceOrigin = rootView.findViewById(id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = rootView.findViewById(id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_use_to;
      TextView tvUseTo = rootView.findViewById(id);
      if (tvUseTo == null) {
        break missingId;
      }

      return new ItemSfGroupMineListBinding((LinearLayout) rootView, btnInvestGroup, ivMovie,
          tvMovieName, tvPay, tvPriceDiscount, tvPriceOrigin, tvTicketNum, tvTip, tvUseTo);
    }
    // id still holds the value assigned before the failing lookup, so only that one id is named
    // even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
