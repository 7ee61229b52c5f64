package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Product item; tvHotLabel and tvSoldOutLabel are separate text views, so changing one does not
 * change the other.
 */
public final class ItemMartProductBinding implements ViewBinding {
  @NonNull
  public ImageView ivProductPng;

  @NonNull
  public AutoLinearLayout layout;

  @NonNull
  public TextView tvHotLabel;

  @NonNull
  public TextView tvLastNum;

  @NonNull
  public TextView tvPrice;

  @NonNull
  public TextView tvProductName;

  @NonNull
  public TextView tvSoldOutLabel;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
