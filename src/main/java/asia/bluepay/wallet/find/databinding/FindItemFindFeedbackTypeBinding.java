package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * cb and title are public and unassigned here, so both stay null until set elsewhere.
 */
public final class FindItemFindFeedbackTypeBinding implements ViewBinding {
  @NonNull
  public ImageView cb;

  @NonNull
  public TextView title;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
