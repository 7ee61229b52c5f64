/*
 * Binds a LinearLayout root with an ImageView cb and a TextView title; inflate loads the layout
 * and bind finds cb, then title, returning a holder or throwing with the name of the missing id.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class FindItemFindFeedbackTypeBinding implements ViewBinding {
  /**
   * ImageView has no checked state of its own, so a checked look has to be shown by changing its
   * image.
   */
  @NonNull
  public ImageView cb;

  @NonNull
  public TextView title;

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindFeedbackTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cb = cb;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the root gets no parent layout params.
   */
  @NonNull
  public static FindItemFindFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_item_find_feedback_type, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindFeedbackTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb;
      ImageView cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after cb and title are both found; the root must be a LinearLayout.
      return new FindItemFindFeedbackTypeBinding((LinearLayout) rootView, cb, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
