/*
 * Collects typed references to eight views of R.layout.item_sf_group_list, all below a
 * LinearLayout root: a Button, a CircleImageView, an AutoLinearLayout and five TextViews. Callers
 * obtain an instance from inflate, which inflates the row and calls bind, or from bind on a row
 * they inflated themselves. bind searches the ids in field order and constructs the binding only
 * when all eight are present. The first absent id is reported by name in a NullPointerException.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSfGroupListBinding implements ViewBinding {
  @NonNull
  public Button btnGroupStart;

  @NonNull
  public CircleImageView ivCaptain;

  @NonNull
  public AutoLinearLayout layoutPrice;

  @NonNull
  public TextView tvCaptain;

  @NonNull
  public TextView tvDiscountPrice;

  @NonNull
  public TextView tvGroupLastTime;

  @NonNull
  public TextView tvMovieName;

  @NonNull
  public TextView tvOriginPrice;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Arguments are stored in the order bind passes them. The constructor checks neither nullness
   * nor that the views share one root.
   */
  public ItemSfGroupListBinding(@NonNull LinearLayout rootView, @NonNull Button btnGroupStart,
      @NonNull CircleImageView ivCaptain, @NonNull AutoLinearLayout layoutPrice,
      @NonNull TextView tvCaptain, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvGroupLastTime, @NonNull TextView tvMovieName,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.btnGroupStart = btnGroupStart;
    this.ivCaptain = ivCaptain;
    this.layoutPrice = layoutPrice;
    this.tvCaptain = tvCaptain;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGroupLastTime = tvGroupLastTime;
    this.tvMovieName = tvMovieName;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException after inflation has already happened.
    View root = inflater.inflate(R.layout.item_sf_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfGroupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Every lookup searches from rootView, covering rootView itself and its descendants depth
      // first, and the first match is taken.
      id = R.id.btn_group_start;
      // Declaring Button makes findViewById cast the found view, so a non-Button with id
      // btn_group_start throws ClassCastException.
      Button btnGroupStart = rootView.findViewById(id);
      if (btnGroupStart == null) {
        break missingId;
      }

      id = R.id.iv_captain;
      CircleImageView ivCaptain = rootView.findViewById(id);
      if (ivCaptain == null) {
        break missingId;
      }

      id = R.id.layout_price;
      AutoLinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_captain;
      TextView tvCaptain = rootView.findViewById(id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_last_time;
      TextView tvGroupLastTime = rootView.findViewById(id);
      if (tvGroupLastTime == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      return new ItemSfGroupListBinding((LinearLayout) rootView, btnGroupStart, ivCaptain,
          layoutPrice, tvCaptain, tvDiscountPrice, tvGroupLastTime, tvMovieName, tvOriginPrice);
    }
    // Example: if the first five lookups succeed and tv_group_last_time is absent, id equals
    // R.id.tv_group_last_time here and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
