/*
 * Binds the nine named children of layout_food_voucher_detail under a LinearLayout root: a close
 * ImageView, a CircleImageView, six TextViews and a Button. inflate creates the tree and calls
 * bind. bind resolves each id in declaration order and builds the binding only when all nine are
 * found, and otherwise throws a NullPointerException naming the first absent id.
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
import asia.bluepay.wallet.base.widget.CircleImageView;

public final class LayoutFoodVoucherDetailBinding implements ViewBinding {

  /**
   * An ImageView under iv_food_voucher_detail_close, and the first lookup bind makes.
   */
  @NonNull
  public ImageView ivFoodVoucherDetailClose;

  /**
   * A CircleImageView under iv_voucher_store_img. A plain ImageView there would make bind throw
   * ClassCastException.
   */
  @NonNull
  public CircleImageView ivVoucherStoreImg;

  @NonNull
  public TextView tvFoodVoucherDetailStoreName;

  @NonNull
  public TextView tvFoodVoucherDetailTitle;

  /**
   * Typed Button even though its id starts with tv_. The field type, not the name, decides what
   * bind accepts, so the layout must place a Button or a subclass under
   * tv_food_voucher_detail_voucher_get.
   */
  @NonNull
  public Button tvFoodVoucherDetailVoucherGet;

  @NonNull
  public TextView tvFoodVoucherDetailVoucherInfo;

  @NonNull
  public TextView tvFoodVoucherDetailVoucherName;

  /**
   * Found under tv_rules.
   */
  @NonNull
  public TextView tvRules;

  /**
   * Found under tv_voucher_detail_time, the last lookup in bind.
   */
  @NonNull
  public TextView tvVoucherDetailTime;

  /**
   * Private and final, and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the nine views positionally in bind's order. Several neighbouring TextView parameters
   * could be swapped without a compile error, and none is checked.
   */
  public LayoutFoodVoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFoodVoucherDetailClose, @NonNull CircleImageView ivVoucherStoreImg,
      @NonNull TextView tvFoodVoucherDetailStoreName, @NonNull TextView tvFoodVoucherDetailTitle,
      @NonNull Button tvFoodVoucherDetailVoucherGet,
      @NonNull TextView tvFoodVoucherDetailVoucherInfo,
      @NonNull TextView tvFoodVoucherDetailVoucherName, @NonNull TextView tvRules,
      @NonNull TextView tvVoucherDetailTime) {
    this.rootView = rootView;
    this.ivFoodVoucherDetailClose = ivFoodVoucherDetailClose;
    this.ivVoucherStoreImg = ivVoucherStoreImg;
    this.tvFoodVoucherDetailStoreName = tvFoodVoucherDetailStoreName;
    this.tvFoodVoucherDetailTitle = tvFoodVoucherDetailTitle;
    this.tvFoodVoucherDetailVoucherGet = tvFoodVoucherDetailVoucherGet;
    this.tvFoodVoucherDetailVoucherInfo = tvFoodVoucherDetailVoucherInfo;
    this.tvFoodVoucherDetailVoucherName = tvFoodVoucherDetailVoucherName;
    this.tvRules = tvRules;
    this.tvVoucherDetailTime = tvVoucherDetailTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root. A given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_food_voucher_detail, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodVoucherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break reports the first missing view. For example, if
    // tv_rules is absent, the seven lookups before it pass, the error names tv_rules, and
    // tv_voucher_detail_time is never checked.
    missingId: {
      id = R.id.iv_food_voucher_detail_close;
      ImageView ivFoodVoucherDetailClose = rootView.findViewById(id);
      if (ivFoodVoucherDetailClose == null) {
        break missingId;
      }

      id = R.id.iv_voucher_store_img;
      CircleImageView ivVoucherStoreImg = rootView.findViewById(id);
      if (ivVoucherStoreImg == null) {
        break missingId;
      }

      id = R.id.tv_food_voucher_detail_store_name;
      TextView tvFoodVoucherDetailStoreName = rootView.findViewById(id);
      if (tvFoodVoucherDetailStoreName == null) {
        break missingId;
      }

      id = R.id.tv_food_voucher_detail_title;
      TextView tvFoodVoucherDetailTitle = rootView.findViewById(id);
      if (tvFoodVoucherDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_food_voucher_detail_voucher_get;
      Button tvFoodVoucherDetailVoucherGet = rootView.findViewById(id);
      if (tvFoodVoucherDetailVoucherGet == null) {
        break missingId;
      }

      id = R.id.tv_food_voucher_detail_voucher_info;
      TextView tvFoodVoucherDetailVoucherInfo = rootView.findViewById(id);
      if (tvFoodVoucherDetailVoucherInfo == null) {
        break missingId;
      }

      id = R.id.tv_food_voucher_detail_voucher_name;
      TextView tvFoodVoucherDetailVoucherName = rootView.findViewById(id);
      if (tvFoodVoucherDetailVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_voucher_detail_time;
      TextView tvVoucherDetailTime = rootView.findViewById(id);
      if (tvVoucherDetailTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFoodVoucherDetailBinding((LinearLayout) rootView, ivFoodVoucherDetailClose,
          ivVoucherStoreImg, tvFoodVoucherDetailStoreName, tvFoodVoucherDetailTitle,
          tvFoodVoucherDetailVoucherGet, tvFoodVoucherDetailVoucherInfo,
          tvFoodVoucherDetailVoucherName, tvRules, tvVoucherDetailTime);
    }
    // Resolves the missing id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
