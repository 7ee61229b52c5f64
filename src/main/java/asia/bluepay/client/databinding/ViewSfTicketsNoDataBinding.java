package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * tvSfListBottomTip has the same name as in ViewSfBottomTipBinding, but the two classes share no
 * type beyond ViewBinding.
 */
public final class ViewSfTicketsNoDataBinding implements ViewBinding {
  @NonNull
  public ImageView ivNoTicket;

  @NonNull
  public TextView tvSfListBottomTip;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
