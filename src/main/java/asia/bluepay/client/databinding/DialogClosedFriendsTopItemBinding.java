package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the top row of the closed friends dialog. Both fields start null.
 */
public final class DialogClosedFriendsTopItemBinding implements ViewBinding {
  @NonNull
  public ImageView ivItemIcon;

  @NonNull
  public TextView tvItemTxt;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
