package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Group row references; icon here is a plain ImageView, unlike the friend row's CircleImageView.
 */
public final class ItemImGroupListBinding implements ViewBinding {
  @NonNull
  public ImageView icon;

  @NonNull
  public TextView label;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
