package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * There are three public, reassignable fields. ivUserIcon is the CircleImageView widget, not a
 * plain ImageView.
 */
public final class ItemAaReceiveDetailBinding implements ViewBinding {
  
  @NonNull
  public CircleImageView ivUserIcon;
  
  @NonNull
  public TextView tvMsg;
  
  @NonNull
  public TextView tvUserName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
