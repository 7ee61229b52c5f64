/*
 * Holds typed references to the two TextViews of the collapsible_textview layout under a
 * LinearLayout root. The inflate overloads inflate the layout and end in bind, and bind can also
 * be called on a root inflated elsewhere. bind looks up each child id once, and the instance then
 * hands out the stored views.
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

public final class CollapsibleTextviewBinding implements ViewBinding {
  @NonNull
  public TextView descOpTv;

  @NonNull
  public TextView descTv;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the views as given and runs no checks; the NonNull annotations do nothing at runtime,
   * so bind is what guarantees non-null fields.
   */
  public CollapsibleTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView descOpTv,
      @NonNull TextView descTv) {
    this.rootView = rootView;
    this.descOpTv = descOpTv;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply the root's layout parameters.
    // The view is added by hand below only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.collapsible_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleTextviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.desc_op_tv;
      TextView descOpTv = rootView.findViewById(id);
      if (descOpTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      return new CollapsibleTextviewBinding((LinearLayout) rootView, descOpTv, descTv);
    }
    // At the break, id still holds the lookup that failed. For example, if desc_op_tv is found and
    // desc_tv is absent, the message names desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
