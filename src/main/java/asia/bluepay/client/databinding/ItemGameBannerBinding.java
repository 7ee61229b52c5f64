package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The only field is ivGameBanner, a plain ImageView.
 */
public final class ItemGameBannerBinding implements ViewBinding {
  
  @NonNull
  public ImageView ivGameBanner;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
