/*
 * Binds the lv_item_skootar_service_extra row, a LinearLayout root holding one ImageView and three
 * TextViews. The inflate overloads create the row and call bind, which checks cb_service_extra,
 * tv_service_extra_fee, tv_service_extra_fee_max and tv_service_extra_title in order and builds
 * the binding only when all four exist.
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

public final class LvItemSkootarServiceExtraBinding implements ViewBinding {
  /**
   * Typed ImageView despite the cb prefix, so only ImageView methods are available on it.
   */
  @NonNull
  public ImageView cbServiceExtra;

  @NonNull
  public TextView tvServiceExtraFee;

  @NonNull
  public TextView tvServiceExtraFeeMax;

  @NonNull
  public TextView tvServiceExtraTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextView parameters come as fee, fee max, title; bind must pass them in that order
   * because the compiler accepts any order.
   */
  public LvItemSkootarServiceExtraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbServiceExtra, @NonNull TextView tvServiceExtraFee,
      @NonNull TextView tvServiceExtraFeeMax, @NonNull TextView tvServiceExtraTitle) {
    this.rootView = rootView;
    this.cbServiceExtra = cbServiceExtra;
    this.tvServiceExtraFee = tvServiceExtraFee;
    this.tvServiceExtraFeeMax = tvServiceExtraFeeMax;
    this.tvServiceExtraTitle = tvServiceExtraTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemSkootarServiceExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemSkootarServiceExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_item_skootar_service_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemSkootarServiceExtraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb_service_extra;
      // If the view with id cb_service_extra is not an ImageView, this assignment throws
      // ClassCastException rather than reaching the missing-id exception.
      ImageView cbServiceExtra = rootView.findViewById(id);
      if (cbServiceExtra == null) {
        break missingId;
      }

      id = R.id.tv_service_extra_fee;
      TextView tvServiceExtraFee = rootView.findViewById(id);
      if (tvServiceExtraFee == null) {
        break missingId;
      }

      // A missing fee max view stops the search after two finds, with id naming
      // tv_service_extra_fee_max.
      id = R.id.tv_service_extra_fee_max;
      TextView tvServiceExtraFeeMax = rootView.findViewById(id);
      if (tvServiceExtraFeeMax == null) {
        break missingId;
      }

      id = R.id.tv_service_extra_title;
      TextView tvServiceExtraTitle = rootView.findViewById(id);
      if (tvServiceExtraTitle == null) {
        break missingId;
      }

      return new LvItemSkootarServiceExtraBinding((LinearLayout) rootView, cbServiceExtra,
          tvServiceExtraFee, tvServiceExtraFeeMax, tvServiceExtraTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
