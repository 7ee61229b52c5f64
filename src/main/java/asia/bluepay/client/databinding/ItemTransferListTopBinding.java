package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two ImageViews, ivPrompt and transferIcon, and one TextView, transferTitle, all public and
 * reassignable.
 */
public final class ItemTransferListTopBinding implements ViewBinding {
  @NonNull
  public ImageView ivPrompt;

  @NonNull
  public ImageView transferIcon;

  @NonNull
  public TextView transferTitle;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
