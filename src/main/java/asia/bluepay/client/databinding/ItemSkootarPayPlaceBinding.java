/*
 * Collects typed references to twelve views of R.layout.item_skootar_pay_place, all under a
 * LinearLayout root: a CircleImageView, an ImageView, an AutoLinearLayout, five TextViews and four
 * plain Views. Instances come from inflate, which inflates and then calls bind, or from bind
 * applied to a row inflated elsewhere. bind resolves the twelve ids in field order and builds the
 * binding only if every lookup finds a view. At the first miss it stops and throws a
 * NullPointerException naming that id.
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
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSkootarPayPlaceBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivPlaceItemPoint;

  @NonNull
  public ImageView ivPlaceItemPointReturn;

  @NonNull
  public AutoLinearLayout llPlaceItemNormal;

  @NonNull
  public TextView tvPlaceItemPayTip;

  @NonNull
  public TextView tvPlaceItemPhonenamePhonenumber;

  @NonNull
  public TextView tvPlaceItemPlaceName;

  @NonNull
  public TextView tvPlaceItemPointNumber;

  @NonNull
  public TextView tvPlaceItemReturn;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public View vPlaceItemLineButtom;

  @NonNull
  public View vPlaceItemLineTop;

  @NonNull
  public View vPlaceItemPointLineButtom;

  @NonNull
  public View vPlaceItemPointLineTop;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes thirteen arguments in the exact order bind passes them. Because several share a type,
   * swapped arguments still compile but bind views to the wrong fields.
   */
  public ItemSkootarPayPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPlaceItemPoint, @NonNull ImageView ivPlaceItemPointReturn,
      @NonNull AutoLinearLayout llPlaceItemNormal, @NonNull TextView tvPlaceItemPayTip,
      @NonNull TextView tvPlaceItemPhonenamePhonenumber, @NonNull TextView tvPlaceItemPlaceName,
      @NonNull TextView tvPlaceItemPointNumber, @NonNull TextView tvPlaceItemReturn,
      @NonNull View vPlaceItemLineButtom, @NonNull View vPlaceItemLineTop,
      @NonNull View vPlaceItemPointLineButtom, @NonNull View vPlaceItemPointLineTop) {
    // No validation happens here; nullness relies on bind's checks.
    this.rootView = rootView;
    this.ivPlaceItemPoint = ivPlaceItemPoint;
    this.ivPlaceItemPointReturn = ivPlaceItemPointReturn;
    this.llPlaceItemNormal = llPlaceItemNormal;
    this.tvPlaceItemPayTip = tvPlaceItemPayTip;
    this.tvPlaceItemPhonenamePhonenumber = tvPlaceItemPhonenamePhonenumber;
    this.tvPlaceItemPlaceName = tvPlaceItemPlaceName;
    this.tvPlaceItemPointNumber = tvPlaceItemPointNumber;
    this.tvPlaceItemReturn = tvPlaceItemReturn;
    this.vPlaceItemLineButtom = vPlaceItemLineButtom;
    this.vPlaceItemLineTop = vPlaceItemLineTop;
    this.vPlaceItemPointLineButtom = vPlaceItemPointLineButtom;
    this.vPlaceItemPointLineTop = vPlaceItemPointLineTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkootarPayPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent-derived layout params, so the caller supplies them when adding the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkootarPayPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. With attachToRoot true, inflate would return parent
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_skootar_pay_place, parent, false);
    if (attachToParent) {
      // This addView runs before bind, so a missing id still leaves the row attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkootarPayPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_place_item_point;
      // CircleImageView as the target type forces a cast inside findViewById, so a view of another
      // class with this id throws ClassCastException.
      CircleImageView ivPlaceItemPoint = rootView.findViewById(id);
      if (ivPlaceItemPoint == null) {
        break missingId;
      }

      id = R.id.iv_place_item_point_return;
      ImageView ivPlaceItemPointReturn = rootView.findViewById(id);
      if (ivPlaceItemPointReturn == null) {
        break missingId;
      }

      id = R.id.ll_place_item_normal;
      AutoLinearLayout llPlaceItemNormal = rootView.findViewById(id);
      if (llPlaceItemNormal == null) {
        break missingId;
      }

      id = R.id.tv_place_item_pay_tip;
      TextView tvPlaceItemPayTip = rootView.findViewById(id);
      if (tvPlaceItemPayTip == null) {
        break missingId;
      }

      id = R.id.tv_place_item_phonename_phonenumber;
      TextView tvPlaceItemPhonenamePhonenumber = rootView.findViewById(id);
      if (tvPlaceItemPhonenamePhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_place_item_place_name;
      TextView tvPlaceItemPlaceName = rootView.findViewById(id);
      if (tvPlaceItemPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_place_item_point_number;
      TextView tvPlaceItemPointNumber = rootView.findViewById(id);
      if (tvPlaceItemPointNumber == null) {
        break missingId;
      }

      id = R.id.tv_place_item_return;
      TextView tvPlaceItemReturn = rootView.findViewById(id);
      if (tvPlaceItemReturn == null) {
        break missingId;
      }

      // The four View lookups need no specific class; only their presence is checked.
      id = R.id.v_place_item_line_buttom;
      View vPlaceItemLineButtom = rootView.findViewById(id);
      if (vPlaceItemLineButtom == null) {
        break missingId;
      }

      id = R.id.v_place_item_line_top;
      View vPlaceItemLineTop = rootView.findViewById(id);
      if (vPlaceItemLineTop == null) {
        break missingId;
      }

      id = R.id.v_place_item_point_line_buttom;
      View vPlaceItemPointLineButtom = rootView.findViewById(id);
      if (vPlaceItemPointLineButtom == null) {
        break missingId;
      }

      id = R.id.v_place_item_point_line_top;
      View vPlaceItemPointLineTop = rootView.findViewById(id);
      if (vPlaceItemPointLineTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the LinearLayout cast is the last point
      // that can fail.
      return new ItemSkootarPayPlaceBinding((LinearLayout) rootView, ivPlaceItemPoint,
          ivPlaceItemPointReturn, llPlaceItemNormal, tvPlaceItemPayTip,
          tvPlaceItemPhonenamePhonenumber, tvPlaceItemPlaceName, tvPlaceItemPointNumber,
          tvPlaceItemReturn, vPlaceItemLineButtom, vPlaceItemLineTop, vPlaceItemPointLineButtom,
          vPlaceItemPointLineTop);
    }
    // Example: if tv_place_item_return is the first absent id, id holds R.id.tv_place_item_return
    // here and the four line views were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
