/*
 * Gives typed access to twelve views of R.layout.item_skootar_place, all beneath a LinearLayout
 * root: three ImageViews, two CircleImageViews, an AutoLinearLayout, four TextViews and two plain
 * Views. Callers get an instance from inflate, which inflates and then binds, or from bind on an
 * existing row. bind searches the ids in field order from iv_place_item_delete to
 * v_place_item_point_line_top and creates the binding only when all twelve are found. The first
 * missing id becomes the message of a NullPointerException.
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

public final class ItemSkootarPlaceBinding implements ViewBinding {
  @NonNull
  public ImageView ivPlaceItemDelete;

  @NonNull
  public CircleImageView ivPlaceItemPoint;

  @NonNull
  public CircleImageView ivPlaceItemPointSmall;

  @NonNull
  public ImageView ivPlaceItemTransDown;

  @NonNull
  public ImageView ivPlaceItemTransTop;

  @NonNull
  public AutoLinearLayout llPlaceItemHaveData;

  @NonNull
  public TextView tvPlaceItemNoData;

  @NonNull
  public TextView tvPlaceItemPhonenamePhonenumber;

  @NonNull
  public TextView tvPlaceItemPlaceDetail;

  @NonNull
  public TextView tvPlaceItemPlaceName;

  /**
   * Plain View type, so the lookup accepts any view class that has this id.
   */
  @NonNull
  public View vPlaceItemPointLineButtom;

  @NonNull
  public View vPlaceItemPointLineTop;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Arguments are assigned in the order bind supplies them. The two CircleImageViews and the three
   * ImageViews share types, so a swap would compile and misroute views.
   */
  public ItemSkootarPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlaceItemDelete, @NonNull CircleImageView ivPlaceItemPoint,
      @NonNull CircleImageView ivPlaceItemPointSmall, @NonNull ImageView ivPlaceItemTransDown,
      @NonNull ImageView ivPlaceItemTransTop, @NonNull AutoLinearLayout llPlaceItemHaveData,
      @NonNull TextView tvPlaceItemNoData, @NonNull TextView tvPlaceItemPhonenamePhonenumber,
      @NonNull TextView tvPlaceItemPlaceDetail, @NonNull TextView tvPlaceItemPlaceName,
      @NonNull View vPlaceItemPointLineButtom, @NonNull View vPlaceItemPointLineTop) {
    // No checks run here; the non-null and same-tree guarantees come only from bind.
    this.rootView = rootView;
    this.ivPlaceItemDelete = ivPlaceItemDelete;
    this.ivPlaceItemPoint = ivPlaceItemPoint;
    this.ivPlaceItemPointSmall = ivPlaceItemPointSmall;
    this.ivPlaceItemTransDown = ivPlaceItemTransDown;
    this.ivPlaceItemTransTop = ivPlaceItemTransTop;
    this.llPlaceItemHaveData = llPlaceItemHaveData;
    this.tvPlaceItemNoData = tvPlaceItemNoData;
    this.tvPlaceItemPhonenamePhonenumber = tvPlaceItemPhonenamePhonenumber;
    this.tvPlaceItemPlaceDetail = tvPlaceItemPlaceDetail;
    this.tvPlaceItemPlaceName = tvPlaceItemPlaceName;
    this.vPlaceItemPointLineButtom = vPlaceItemPointLineButtom;
    this.vPlaceItemPointLineTop = vPlaceItemPointLineTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkootarPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row; with a null parent, no parent-derived layout params are created
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkootarPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false so inflate returns the row root. With true, inflate would return parent
    // and bind would search parent instead.
    View root = inflater.inflate(R.layout.item_skootar_place, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkootarPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_place_item_delete;
      ImageView ivPlaceItemDelete = rootView.findViewById(id);
      if (ivPlaceItemDelete == null) {
        break missingId;
      }

      // The CircleImageView target type makes findViewById cast. An id on another view class
      // throws ClassCastException rather than reaching the throw below.
      id = R.id.iv_place_item_point;
      CircleImageView ivPlaceItemPoint = rootView.findViewById(id);
      if (ivPlaceItemPoint == null) {
        break missingId;
      }

      id = R.id.iv_place_item_point_small;
      CircleImageView ivPlaceItemPointSmall = rootView.findViewById(id);
      if (ivPlaceItemPointSmall == null) {
        break missingId;
      }

      id = R.id.iv_place_item_trans_down;
      ImageView ivPlaceItemTransDown = rootView.findViewById(id);
      if (ivPlaceItemTransDown == null) {
        break missingId;
      }

      id = R.id.iv_place_item_trans_top;
      ImageView ivPlaceItemTransTop = rootView.findViewById(id);
      if (ivPlaceItemTransTop == null) {
        break missingId;
      }

      // The lookups before this one have already succeeded. A miss here names
      // ll_place_item_have_data and skips the six remaining lookups.
      id = R.id.ll_place_item_have_data;
      AutoLinearLayout llPlaceItemHaveData = rootView.findViewById(id);
      if (llPlaceItemHaveData == null) {
        break missingId;
      }

      id = R.id.tv_place_item_no_data;
      TextView tvPlaceItemNoData = rootView.findViewById(id);
      if (tvPlaceItemNoData == null) {
        break missingId;
      }

      id = R.id.tv_place_item_phonename_phonenumber;
      TextView tvPlaceItemPhonenamePhonenumber = rootView.findViewById(id);
      if (tvPlaceItemPhonenamePhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_place_item_place_detail;
      TextView tvPlaceItemPlaceDetail = rootView.findViewById(id);
      if (tvPlaceItemPlaceDetail == null) {
        break missingId;
      }

      id = R.id.tv_place_item_place_name;
      TextView tvPlaceItemPlaceName = rootView.findViewById(id);
      if (tvPlaceItemPlaceName == null) {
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

      // Only reached when every lookup returned a view; the LinearLayout cast of the root is the
      // last step that can throw.
      return new ItemSkootarPlaceBinding((LinearLayout) rootView, ivPlaceItemDelete,
          ivPlaceItemPoint, ivPlaceItemPointSmall, ivPlaceItemTransDown, ivPlaceItemTransTop,
          llPlaceItemHaveData, tvPlaceItemNoData, tvPlaceItemPhonenamePhonenumber,
          tvPlaceItemPlaceDetail, tvPlaceItemPlaceName, vPlaceItemPointLineButtom,
          vPlaceItemPointLineTop);
    }
    // id was set right before the failing lookup, so the message names that view's resource and no
    // later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
