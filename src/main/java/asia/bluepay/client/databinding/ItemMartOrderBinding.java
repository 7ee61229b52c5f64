package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Order item holding nine view references; icMartMap and tvAddress share names with
 * ItemMartMachinesBinding but are separate fields of a separate class.
 */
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

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
