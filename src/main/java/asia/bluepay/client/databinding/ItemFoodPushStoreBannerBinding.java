package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ivBanner and three TextView fields are all public and non-final.
 */
public final class ItemFoodPushStoreBannerBinding implements ViewBinding {

  @NonNull
  public ImageView ivBanner;

  @NonNull
  public TextView tvDistance;

  @NonNull
  public TextView tvFood;

  @NonNull
  public TextView tvTop;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
