package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one bottom tab item: icon, message prompt icon and label.
 */
public final class SfBottomTabItemBinding implements ViewBinding {
  @NonNull
  public ImageView imgTab;

  @NonNull
  public ImageView ivMsgPrompt;

  @NonNull
  public TextView tvTab;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
