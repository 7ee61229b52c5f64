package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * There are eight public, reassignable fields spread over five different view types.
 */
public final class ItemGameManageBinding implements ViewBinding {
  
  @NonNull
  public AutoRelativeLayout arlItemLayout;

  @NonNull
  public TextView cardDesc;

  @NonNull
  public TextView cardTitle;

  @NonNull
  public ImageView deleteIcon;

  /**
   * This field is a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public View itemBottomDividerLine;

  @NonNull
  public ImageView ivCardIcon;

  /**
   * This field is a SwipeMenuLayout despite its iv prefix.
   */
  @NonNull
  public SwipeMenuLayout ivItemSwipemenu;

  @NonNull
  public TextView tvOperate;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
