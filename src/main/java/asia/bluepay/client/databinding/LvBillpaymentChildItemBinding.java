package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Bill payment child list item with one icon and one text label.
 */
public final class LvBillpaymentChildItemBinding implements ViewBinding {

  @NonNull
  public ImageView ivBillpaymentChildItem;

  @NonNull
  public TextView tvBillpaymentChildItem;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
