/*
 * Binds the activity_network_diagnosis layout: a copy button, a line view, a scroll view and a
 * result text under a LinearLayout root. inflate creates the tree and forwards it to bind, which
 * collects the four children by id and throws a NullPointerException naming the first id it cannot
 * find. The children sit in public non-final fields that callers may reassign, while getRoot reads
 * a private final field.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivityNetworkDiagnosisBinding implements ViewBinding {
  @NonNull
  public Button btnCopy;

  /**
   * Typed only as View, so any widget class satisfies the line id.
   */
  @NonNull
  public View line;

  @NonNull
  public ScrollView scrollView;

  @NonNull
  public TextView tvResult;

  /**
   * Private and final, so getRoot keeps returning the tree given to bind even if the public child
   * fields are reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityNetworkDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull View line, @NonNull ScrollView scrollView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.line = line;
    this.scrollView = scrollView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that root is the layout's own top view, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_network_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDiagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btn_copy, line, scroll_view, tv_result. For example, if scroll_view is absent,
    // the third lookup breaks with id set to it and tv_result is never searched.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found, so a missing id is
      // reported before a wrong root class.
      return new ActivityNetworkDiagnosisBinding((LinearLayout) rootView, btnCopy, line, scrollView,
          tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
