package asia.bluepay.wallet.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the alert dialog layout: title, message, a content slot and up to three buttons.
 */
public final class BaseDialogAlertBinding implements ViewBinding {

  @NonNull
  public TextView btnNegative;

  @NonNull
  public TextView btnNeutral;

  @NonNull
  public TextView btnPositive;

  /**
   * View separating the content from the button row.
   */
  @NonNull

  public View divider;

  /**
   * Slot for custom content in place of or beside the message.
   */
  @NonNull

  public FrameLayout flContent;

  @NonNull

  public LinearLayout llButton;

  @NonNull

  public TextView tvMessage;

  @NonNull

  public TextView tvTitle;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
