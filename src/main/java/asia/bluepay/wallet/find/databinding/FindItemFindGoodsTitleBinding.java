/*
 * Binds the find_item_find_goods_title layout to a holder exposing its TypefaceTextView title and
 * its LinearLayout viewAll. The inflate overloads inflate the layout and pass its root to bind,
 * which requires both children and a LinearLayout root.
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

public final class FindItemFindGoodsTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindGoodsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView title, @NonNull LinearLayout viewAll) {
    this.rootView = rootView;
    this.title = title;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public TypefaceTextView title;

  @NonNull
  public LinearLayout viewAll;

  @NonNull
  public static FindItemFindGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view joins the parent at most once, in the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.find_item_find_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindGoodsTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // title is looked up before view_all, so if both are missing the exception names title.
    missingId: {
      id = R.id.title;
      TypefaceTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      LinearLayout viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FindItemFindGoodsTitleBinding((LinearLayout) rootView, title, viewAll);
    }
    // Only reached through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
