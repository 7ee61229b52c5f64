/*
 * Binds the swipe-to-delete row safe_up_devices_manager_item_view_layout: a SwipeMenuLayout, three
 * AutoRelativeLayout containers, an AutoLinearLayout, a divider View, a delete image and two text
 * views. inflate passes the new tree to bind. bind resolves the nine ids in a fixed order and
 * throws at the first that is missing. The binding is then just a set of fixed references to one
 * row.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import asia.bluepay.client.R;

public final class SafeUpDevicesManagerItemViewLayoutBinding implements ViewBinding {
  /**
   * Container under arl_item_delete_tip_layout. It is looked up first, so when it is absent the
   * error names it even if other ids are missing too.
   */
  @NonNull
  public AutoRelativeLayout arlItemDeleteTipLayout;

  /**
   * SwipeMenuLayout under device_manager_item_swipemenu. Any other class under that id fails the
   * lookup's generic cast.
   */
  @NonNull
  public SwipeMenuLayout deviceManagerItemSwipemenu;

  /**
   * Typed as plain View, so any view class under divider_line passes. Its lookup can fail only by
   * absence.
   */
  @NonNull
  public View dividerLine;

  @NonNull
  public ImageView ivDeleteDeviceItem;

  @NonNull
  public AutoLinearLayout llItemContentTip;

  /**
   * Two containers with similar names, ll_item_content_tip and rl_item_content_tip, are distinct
   * ids and distinct types. Each field gets the view for its own id.
   */
  @NonNull
  public AutoRelativeLayout rlItemContentTip;

  @NonNull
  public AutoRelativeLayout rlItemLayout;

  @NonNull
  public TextView tvItemDeviceInfo;

  @NonNull
  public TextView tvItemDeviceName;

  /**
   * The row root. bind requires it to be a LinearLayout and getRoot exposes it as View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigns nine child references and the root. There are no null checks, so direct construction
   * relies on the caller.
   */
  public SafeUpDevicesManagerItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRelativeLayout arlItemDeleteTipLayout,
      @NonNull SwipeMenuLayout deviceManagerItemSwipemenu, @NonNull View dividerLine,
      @NonNull ImageView ivDeleteDeviceItem, @NonNull AutoLinearLayout llItemContentTip,
      @NonNull AutoRelativeLayout rlItemContentTip, @NonNull AutoRelativeLayout rlItemLayout,
      @NonNull TextView tvItemDeviceInfo, @NonNull TextView tvItemDeviceName) {
    this.rootView = rootView;
    this.arlItemDeleteTipLayout = arlItemDeleteTipLayout;
    this.deviceManagerItemSwipemenu = deviceManagerItemSwipemenu;
    this.dividerLine = dividerLine;
    this.ivDeleteDeviceItem = ivDeleteDeviceItem;
    this.llItemContentTip = llItemContentTip;
    this.rlItemContentTip = rlItemContentTip;
    this.rlItemLayout = rlItemLayout;
    this.tvItemDeviceInfo = tvItemDeviceInfo;
    this.tvItemDeviceName = tvItemDeviceName;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeUpDevicesManagerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeUpDevicesManagerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so root is its own top view. addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.safe_up_devices_manager_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeUpDevicesManagerItemViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its id before testing. With the first five views found and
      // rl_item_content_tip missing, the sixth check breaks and the message names
      // rl_item_content_tip.
      id = R.id.arl_item_delete_tip_layout;
      AutoRelativeLayout arlItemDeleteTipLayout = rootView.findViewById(id);
      if (arlItemDeleteTipLayout == null) {
        break missingId;
      }

      id = R.id.device_manager_item_swipemenu;
      SwipeMenuLayout deviceManagerItemSwipemenu = rootView.findViewById(id);
      if (deviceManagerItemSwipemenu == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_delete_device_item;
      ImageView ivDeleteDeviceItem = rootView.findViewById(id);
      if (ivDeleteDeviceItem == null) {
        break missingId;
      }

      id = R.id.ll_item_content_tip;
      AutoLinearLayout llItemContentTip = rootView.findViewById(id);
      if (llItemContentTip == null) {
        break missingId;
      }

      id = R.id.rl_item_content_tip;
      AutoRelativeLayout rlItemContentTip = rootView.findViewById(id);
      if (rlItemContentTip == null) {
        break missingId;
      }

      id = R.id.rl_item_layout;
      AutoRelativeLayout rlItemLayout = rootView.findViewById(id);
      if (rlItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_device_info;
      TextView tvItemDeviceInfo = rootView.findViewById(id);
      if (tvItemDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_device_name;
      TextView tvItemDeviceName = rootView.findViewById(id);
      if (tvItemDeviceName == null) {
        break missingId;
      }

      // All nine lookups succeeded. The LinearLayout cast is the last thing that can fail.
      return new SafeUpDevicesManagerItemViewLayoutBinding((LinearLayout) rootView,
          arlItemDeleteTipLayout, deviceManagerItemSwipemenu, dividerLine, ivDeleteDeviceItem,
          llItemContentTip, rlItemContentTip, rlItemLayout, tvItemDeviceInfo, tvItemDeviceName);
    }
    // Resolves the failing id to its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
