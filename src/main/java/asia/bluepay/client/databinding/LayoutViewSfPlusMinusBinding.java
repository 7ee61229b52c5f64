package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Counter controls: the ivMinus and ivPlus images, the tvNumber count and its ivNumberBg
 * background.
 */
public final class LayoutViewSfPlusMinusBinding implements ViewBinding {

  @NonNull
  public ImageView ivMinus;

  @NonNull
  public ImageView ivNumberBg;

  @NonNull
  public ImageView ivPlus;

  @NonNull
  public TextView tvNumber;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
