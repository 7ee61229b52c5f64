/*
 * Binds the activity_aapay_sms_success layout, whose LinearLayout root must contain a
 * btn_sms_complete button. Both inflate overloads inflate the layout and call bind, which looks up
 * that one button and either builds the binding or throws.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityAapaySmsSuccessBinding implements ViewBinding {
  @NonNull
  public Button btnSmsComplete;

  @NonNull
  private final LinearLayout rootView;

  public ActivityAapaySmsSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSmsComplete) {
    this.rootView = rootView;
    this.btnSmsComplete = btnSmsComplete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAapaySmsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAapaySmsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aapay_sms_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAapaySmsSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_sms_complete;
      // With a single required view, id can only name btn_sms_complete when the block is left
      // early, so that is the only name the error below can report.
      Button btnSmsComplete = rootView.findViewById(id);
      if (btnSmsComplete == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ActivityAapaySmsSuccessBinding((LinearLayout) rootView, btnSmsComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
