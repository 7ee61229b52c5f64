/*
 * Wraps a LinearLayout root that exposes no child views, so only its root is used; bind checks for
 * a null root and casts it.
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

public final class FindItemFindFaqDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public FindItemFindFaqDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemFindFaqDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindFaqDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, then an optional add; an attach request with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.find_item_find_faq_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindFaqDividerBinding bind(@NonNull View rootView) {
    // No children to look up, so the null check on the root is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout root is another view type.
    return new FindItemFindFaqDividerBinding((LinearLayout) rootView);
  }
}
