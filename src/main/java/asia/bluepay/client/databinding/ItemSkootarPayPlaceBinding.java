package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Place row with twelve references. The four line fields are typed as plain View, so only View
 * methods are available on them without a cast; ivPlaceItemPoint is a CircleImageView.
 */
public final class ItemSkootarPayPlaceBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivPlaceItemPoint;

  @NonNull
  public ImageView ivPlaceItemPointReturn;

  @NonNull
  public AutoLinearLayout llPlaceItemNormal;

  @NonNull
  public TextView tvPlaceItemPayTip;

  @NonNull
  public TextView tvPlaceItemPhonenamePhonenumber;

  @NonNull
  public TextView tvPlaceItemPlaceName;

  @NonNull
  public TextView tvPlaceItemPointNumber;

  @NonNull
  public TextView tvPlaceItemReturn;

  @NonNull
  public View vPlaceItemLineButtom;

  @NonNull
  public View vPlaceItemLineTop;

  @NonNull
  public View vPlaceItemPointLineButtom;

  @NonNull
  public View vPlaceItemPointLineTop;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
