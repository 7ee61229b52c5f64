package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Differs from ItemSkootarPayPlaceBinding: it has a delete icon, two trans icons, a small point
 * icon and tvPlaceItemNoData beside llPlaceItemHaveData, and keeps only the two point line Views.
 */
public final class ItemSkootarPlaceBinding implements ViewBinding {
  @NonNull
  public ImageView ivPlaceItemDelete;

  @NonNull
  public CircleImageView ivPlaceItemPoint;

  @NonNull
  public CircleImageView ivPlaceItemPointSmall;

  @NonNull
  public ImageView ivPlaceItemTransDown;

  @NonNull
  public ImageView ivPlaceItemTransTop;

  @NonNull
  public AutoLinearLayout llPlaceItemHaveData;

  @NonNull
  public TextView tvPlaceItemNoData;

  @NonNull
  public TextView tvPlaceItemPhonenamePhonenumber;

  @NonNull
  public TextView tvPlaceItemPlaceDetail;

  @NonNull
  public TextView tvPlaceItemPlaceName;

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
