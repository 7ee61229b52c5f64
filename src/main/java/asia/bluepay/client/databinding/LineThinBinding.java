/*
 * Wraps the line_thin tree, which binds no children: the LinearLayout root is its only view.
 * inflate creates the tree and passes it to bind, which checks for null and casts.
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

public final class LineThinBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public LineThinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineThinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false; with it true, addView needs a parent.
    View root = inflater.inflate(R.layout.line_thin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineThinBinding bind(@NonNull View rootView) {
    // The message is the parameter name, not an id, since no view lookup happens.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LineThinBinding((LinearLayout) rootView);
  }
}
