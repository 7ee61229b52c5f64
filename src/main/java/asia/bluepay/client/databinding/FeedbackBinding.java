package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the feedback screen. It has two EditText fields and a TextView, all null until
 * assigned.
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public EditText etFeedbackContext;

  @NonNull
  public TextView tvFeedbackTextLength;

  @NonNull
  public EditText etUserContext;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
