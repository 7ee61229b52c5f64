package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields as the fail binding but no shared type, so code must be written against each class
 * separately.
 */
public final class LayoutDialogInvitationCodeInputResultErrorBinding implements ViewBinding {

  @NonNull
  public TextView btnInviCodeResultConfirm;

  @NonNull
  public ImageView ivInviCodeResult;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
