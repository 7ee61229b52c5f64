package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view field is a single ImageView.
 */
public final class SpinerItemLayoutBinding implements ViewBinding {
  @NonNull
  public ImageView ivFastpay;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
