/*
 * Holds a LinearLayout root and its TypefaceTextView title, with the same flow as the other
 * single-title binding: inflate detached, optionally add to parent, then bind finds title or
 * throws.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class FindItemFindBoldTitleBinding implements ViewBinding {
  @NonNull
  public TypefaceTextView title;

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindBoldTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemFindBoldTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindBoldTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that addView below is the only place the root joins parent; parent
    // still supplies layout params when given.
    View root = inflater.inflate(R.layout.find_item_find_bold_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindBoldTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // R.id.title is used by several layouts, but findViewById searches only this root and its
      // descendants, so the match comes from this layout.
      id = R.id.title;
      TypefaceTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FindItemFindBoldTitleBinding((LinearLayout) rootView, title);
    }
    // Only reached by the break above, with id still set to R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
