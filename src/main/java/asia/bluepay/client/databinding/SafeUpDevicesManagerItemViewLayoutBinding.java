package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for a device manager list item inside a swipe menu.
 */
public final class SafeUpDevicesManagerItemViewLayoutBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout arlItemDeleteTipLayout;

  /**
   * This is the third-party SwipeMenuLayout type.
   */
  @NonNull
  public SwipeMenuLayout deviceManagerItemSwipemenu;

  /**
   * This is a plain View with no narrower type.
   */
  @NonNull
  public View dividerLine;

  @NonNull
  public ImageView ivDeleteDeviceItem;

  @NonNull
  public AutoLinearLayout llItemContentTip;

  @NonNull
  public AutoRelativeLayout rlItemContentTip;

  @NonNull
  public AutoRelativeLayout rlItemLayout;

  @NonNull
  public TextView tvItemDeviceInfo;

  @NonNull
  public TextView tvItemDeviceName;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
