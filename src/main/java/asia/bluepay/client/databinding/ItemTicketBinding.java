package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * swipemenu is a SwipeMenuLayout from swipemenulib; btnDelete is an AutoRelativeLayout, not a
 * Button, so it is handled as a layout.
 */
public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  public AutoRelativeLayout btnDelete;

  @NonNull
  public AutoLinearLayout llTicketBg;

  @NonNull
  public SwipeMenuLayout swipemenu;

  @NonNull
  public TextView tvTicketDate;

  @NonNull
  public TextView tvTicketDesc;

  @NonNull
  public TextView tvTicketName;

  @NonNull
  public TextView tvTicketToBeExpire;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
