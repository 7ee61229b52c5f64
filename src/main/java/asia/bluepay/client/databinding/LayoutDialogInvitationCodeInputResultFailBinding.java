package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * As in the error and success bindings, btnInviCodeResultConfirm is a TextView, not a Button.
 */
public final class LayoutDialogInvitationCodeInputResultFailBinding implements ViewBinding {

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
