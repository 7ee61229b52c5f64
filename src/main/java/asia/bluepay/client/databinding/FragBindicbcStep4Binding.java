/*
 * Wraps the frag_bindicbc_step4 layout, exposing its single done TextView under a LinearLayout
 * root. The inflate overloads inflate the layout and end in bind, which finds the done id and
 * returns the holder or throws naming it.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * Binding for step 4.
 */
public final class FragBindicbcStep4Binding implements ViewBinding {
  @NonNull
  public TextView done;

  @NonNull
  private final LinearLayout rootView;

  public FragBindicbcStep4Binding(@NonNull LinearLayout rootView, @NonNull TextView done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBindicbcStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBindicbcStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so parent only informs layout parameters. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_bindicbc_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBindicbcStep4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With one lookup, the error message can only name done. A root that is not a LinearLayout
      // fails instead at the cast below.
      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      return new FragBindicbcStep4Binding((LinearLayout) rootView, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
