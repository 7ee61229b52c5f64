/*
 * Gives typed access to the divider and name text of one credentials_select_item_view_layout row.
 * The inflate overloads inflate that layout and pass its root to bind, which looks up both ids and
 * builds the holder. bind can also wrap a row inflated elsewhere, as long as its root is a
 * LinearLayout.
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
 * Binding for one credentials selection item.
 */
public final class CredentialsSelectItemViewLayoutBinding implements ViewBinding {
  @NonNull
  public View dividerLine;

  @NonNull
  public TextView credentialsSelectItemName;

  @NonNull
  private final LinearLayout rootView;

  public CredentialsSelectItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull TextView credentialsSelectItemName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.credentialsSelectItemName = credentialsSelectItemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsSelectItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsSelectItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves layout parameters against it without attaching. A
    // true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.credentials_select_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsSelectItemViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The divider is looked up first, so when both views are absent the error names divider_line
      // rather than the name text.
      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.credentials_select_item_name;
      TextView credentialsSelectItemName = rootView.findViewById(id);
      if (credentialsSelectItemName == null) {
        break missingId;
      }

      // No further checks follow; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new CredentialsSelectItemViewLayoutBinding((LinearLayout) rootView, dividerLine,
          credentialsSelectItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
