package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the close icon and the QR image views for the invitation QR layout.
 */
public final class LayoutInvitationQrBinding implements ViewBinding {

  @NonNull
  public ImageView ivInvitationClose;

  @NonNull
  public ImageView ivInvitationQr;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
