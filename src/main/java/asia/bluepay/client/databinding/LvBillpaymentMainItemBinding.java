package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one ImageView and one TextView for an item. The class is final, and its view fields are
 * public and can be reassigned.
 */
public final class LvBillpaymentMainItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivBillpaymentMainItem;

  @NonNull
  public TextView tvBillpaymentMainItem;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
