package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.RoundedImageView;

/**
 * View binding holding the button, rounded image and close icon of this dialog layout.
 */
public final class PayresultPayresultActDlgBinding implements ViewBinding {

  @NonNull
  public TextView btn;

  @NonNull
  public RoundedImageView image;

  @NonNull
  public ImageView ivClose;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
