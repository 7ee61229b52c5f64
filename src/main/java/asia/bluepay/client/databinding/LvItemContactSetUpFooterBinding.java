package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Footer that holds only the add icon and its text. LvItemContactSetUpBinding repeats both fields
 * under the same names.
 */
public final class LvItemContactSetUpFooterBinding implements ViewBinding {
  @NonNull
  public CircleImageView ivAddIconSetUpFooter;

  @NonNull
  public TextView tvDesSetUpFooter;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
