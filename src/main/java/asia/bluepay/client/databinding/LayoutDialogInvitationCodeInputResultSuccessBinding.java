package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Adds tvInvitationCodeAssociated to the confirm and result icon fields that the error and fail
 * bindings also have.
 */
public final class LayoutDialogInvitationCodeInputResultSuccessBinding implements ViewBinding {

  @NonNull
  public TextView btnInviCodeResultConfirm;

  @NonNull
  public ImageView ivInviCodeResult;

  @NonNull
  public TextView tvInvitationCodeAssociated;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
