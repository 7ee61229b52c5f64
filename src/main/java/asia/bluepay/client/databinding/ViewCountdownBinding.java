/*
 * Binds view_countdown, whose LinearLayout root holds one SmartButton9 with id daojishi_btn.
 * Inflation runs through bind, which either finds that view and builds the binding or throws with
 * its resource name.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.SmartButton9;

public final class ViewCountdownBinding implements ViewBinding {
  @NonNull
  public SmartButton9 daojishiBtn;

  @NonNull
  private final LinearLayout rootView;

  public ViewCountdownBinding(@NonNull LinearLayout rootView, @NonNull SmartButton9 daojishiBtn) {
    this.rootView = rootView;
    this.daojishiBtn = daojishiBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_countdown, parent, false);
    // attachToParent true requires a non-null parent; the inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the failing id can only be R.id.daojishi_btn.
    missingId: {
      id = R.id.daojishi_btn;
      // The found view is cast to SmartButton9, so a view with this id of any other class throws
      // ClassCastException.
      SmartButton9 daojishiBtn = rootView.findViewById(id);
      if (daojishiBtn == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast.
      return new ViewCountdownBinding((LinearLayout) rootView, daojishiBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
