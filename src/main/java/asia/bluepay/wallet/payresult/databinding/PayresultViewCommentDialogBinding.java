package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the comment dialog: encouragement button, its background row, and the
 * not-satisfied and refused texts.
 */
public final class PayresultViewCommentDialogBinding implements ViewBinding {

  @NonNull
  public Button btnCommentEncouragement;

  @NonNull
  public LinearLayout llCommentBg;

  @NonNull
  public TextView tvCommentNotSatisfied;

  @NonNull
  public TextView tvCommentRefused;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
