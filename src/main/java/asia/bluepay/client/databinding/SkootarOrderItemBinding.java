package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding for an order list item. Apart from the background layout, every view is a TextView.
 */
public final class SkootarOrderItemBinding implements ViewBinding {
  @NonNull
  public AutoLinearLayout llOrderItemBg;

  @NonNull
  public TextView tvOrderItemEndPlace;

  @NonNull
  public TextView tvOrderItemId;

  @NonNull
  public TextView tvOrderItemPayType;

  @NonNull
  public TextView tvOrderItemPrice;

  @NonNull
  public TextView tvOrderItemStartPlace;

  @NonNull
  public TextView tvOrderItemStatus;

  @NonNull
  public TextView tvOrderItemTime;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
