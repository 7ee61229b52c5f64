package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Seven TextViews, one for each order value. All of them are public and non-final, so any holder
 * can swap them out.
 */
public final class LvGameOrderItemNormalBinding implements ViewBinding {
  @NonNull
  public TextView tvGameOrderMsg;

  @NonNull
  public TextView tvGameOrderNumber;

  @NonNull
  public TextView tvGameOrderPrice;

  @NonNull
  public TextView tvGameOrderRealPrice;

  @NonNull
  public TextView tvGameOrderStatus;

  @NonNull
  public TextView tvGameOrderTel;

  @NonNull
  public TextView tvGameOrderTime;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
