package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Three text views for an invitation entry: title, time and user name, each reassignable.
 */
public final class ItemInvitationMessageItemBinding implements ViewBinding {
  @NonNull
  public TextView tvInvitationMsgTitle;

  @NonNull
  public TextView tvInvitationTime;

  @NonNull
  public TextView tvInvitationUserName;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
