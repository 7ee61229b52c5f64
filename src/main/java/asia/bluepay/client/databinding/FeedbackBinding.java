/*
 * Binds the feedback layout, exposing two EditTexts and a TextView under a LinearLayout root.
 * bind, reached directly or through the inflate overloads, resolves the three ids in order. It
 * returns the holder, or throws naming the first one missing. The binding only stores the views
 * and does not tie the length text to either EditText.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Binding for the feedback screen.
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public EditText etFeedbackContext;

  @NonNull
  public TextView tvFeedbackTextLength;

  @NonNull
  public EditText etUserContext;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views unchecked; bind is the path that ensures none are null.
   */
  public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedbackContext,
      @NonNull TextView tvFeedbackTextLength, @NonNull EditText etUserContext) {
    this.rootView = rootView;
    this.etFeedbackContext = etFeedbackContext;
    this.tvFeedbackTextLength = tvFeedbackTextLength;
    this.etUserContext = etUserContext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout parameters. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_feedback_context;
      EditText etFeedbackContext = rootView.findViewById(id);
      if (etFeedbackContext == null) {
        break missingId;
      }

      id = R.id.tv_feedback_text_length;
      TextView tvFeedbackTextLength = rootView.findViewById(id);
      if (tvFeedbackTextLength == null) {
        break missingId;
      }

      // The second EditText is checked last, so a layout missing it reports et_user_context after
      // both earlier lookups succeed.
      id = R.id.et_user_context;
      EditText etUserContext = rootView.findViewById(id);
      if (etUserContext == null) {
        break missingId;
      }

      return new FeedbackBinding((LinearLayout) rootView, etFeedbackContext, tvFeedbackTextLength,
          etUserContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
