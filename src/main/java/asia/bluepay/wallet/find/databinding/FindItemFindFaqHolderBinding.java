/*
 * Binds a LinearLayout root with a RoundedImageView plus subtitle and title kept as plain View
 * references; bind checks image, subtitle and title in that order and throws, naming the first one
 * missing.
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
import asia.bluepay.wallet.base.widget.RoundedImageView;

public final class FindItemFindFaqHolderBinding implements ViewBinding {
  @NonNull
  public RoundedImageView image;

  /**
   * Typed as View, not TextView, so any view type at R.id.subtitle satisfies bind, and callers
   * must cast before using text methods.
   */
  @NonNull
  public View subtitle;

  /**
   * Same for title: no text methods without a cast.
   */
  @NonNull
  public View title;

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindFaqHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull View subtitle, @NonNull View title) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindItemFindFaqHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindFaqHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.find_item_find_faq_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindFaqHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      // A bare View lookup cannot fail on type, only on absence.
      View subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Apart from image, the root cast is the only type check left for this layout.
      return new FindItemFindFaqHolderBinding((LinearLayout) rootView, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
