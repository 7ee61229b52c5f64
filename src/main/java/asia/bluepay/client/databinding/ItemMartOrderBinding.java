/*
 * Maps R.layout.item_mart_order to a binding object with nine child references plus the
 * LinearLayout root returned by getRoot. The children are two ImageViews, two AutoRelativeLayout
 * containers and five TextViews. Instances come from inflate, which inflates and then calls bind,
 * or from bind directly on a tree created elsewhere. bind resolves the nine ids one by one and
 * either builds the object from all of them or throws a NullPointerException naming the first id
 * it could not find.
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

import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class ItemMartOrderBinding implements ViewBinding {
  @NonNull
  public ImageView icMartMap;

  @NonNull
  public ImageView ivProductPng;

  @NonNull
  public AutoRelativeLayout layoutOrderAddress;

  @NonNull
  public AutoRelativeLayout layoutOrderDetail;

  @NonNull
  public TextView tvAddress;

  @NonNull
  public TextView tvOrderInfo;

  @NonNull
  public TextView tvOrderStatus;

  @NonNull
  public TextView tvPickUpLabel;

  @NonNull
  public TextView tvPickUpTime;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Parameter order must match the order in which bind passes the views. Swapping two TextView
   * arguments still compiles but puts each view in the other's field.
   */
  public ItemMartOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMartMap,
      @NonNull ImageView ivProductPng, @NonNull AutoRelativeLayout layoutOrderAddress,
      @NonNull AutoRelativeLayout layoutOrderDetail, @NonNull TextView tvAddress,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPickUpLabel, @NonNull TextView tvPickUpTime) {
    this.rootView = rootView;
    this.icMartMap = icMartMap;
    this.ivProductPng = ivProductPng;
    this.layoutOrderAddress = layoutOrderAddress;
    this.layoutOrderDetail = layoutOrderDetail;
    this.tvAddress = tvAddress;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPickUpLabel = tvPickUpLabel;
    this.tvPickUpTime = tvPickUpTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached instance with no parent. The root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Passing true would make
    // inflate return parent instead of the new row, and bind would then search the parent.
    View root = inflater.inflate(R.layout.item_mart_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMartOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so a layout missing several ids reports only the
      // first, for example ic_mart_map before tv_pick_up_time.
      id = R.id.ic_mart_map;
      ImageView icMartMap = rootView.findViewById(id);
      if (icMartMap == null) {
        break missingId;
      }

      id = R.id.iv_product_png;
      ImageView ivProductPng = rootView.findViewById(id);
      if (ivProductPng == null) {
        break missingId;
      }

      id = R.id.layout_order_address;
      AutoRelativeLayout layoutOrderAddress = rootView.findViewById(id);
      if (layoutOrderAddress == null) {
        break missingId;
      }

      id = R.id.layout_order_detail;
      AutoRelativeLayout layoutOrderDetail = rootView.findViewById(id);
      if (layoutOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_label;
      TextView tvPickUpLabel = rootView.findViewById(id);
      if (tvPickUpLabel == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_time;
      TextView tvPickUpTime = rootView.findViewById(id);
      if (tvPickUpTime == null) {
        break missingId;
      }

      return new ItemMartOrderBinding((LinearLayout) rootView, icMartMap, ivProductPng,
          layoutOrderAddress, layoutOrderDetail, tvAddress, tvOrderInfo, tvOrderStatus,
          tvPickUpLabel, tvPickUpTime);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no entry in the
    // resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
