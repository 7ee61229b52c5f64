/*
 * Binds a LinearLayout root with a RoundedImageView and two TextViews, title and subtitle; inflate
 * and bind work as in the other bindings here, with bind checking image, then subtitle, then
 * title.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.RoundedImageView;

public final class FindItemFindFaqBinding implements ViewBinding {
  /**
   * A custom image view type; the view at R.id.image must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public RoundedImageView image;

  @NonNull
  public TextView subtitle;

  @NonNull
  public TextView title;

  @NonNull
  private final LinearLayout rootView;

  public FindItemFindFaqBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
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

  /**
   * Delegates with no parent and no attach, so the caller adds the returned root where needed.
   */
  @NonNull
  public static FindItemFindFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindItemFindFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_item_find_faq, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindItemFindFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // subtitle is looked up before title, so with both missing the message names subtitle.
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Constructor order is root, image, subtitle, title, matching the field declarations.
      return new FindItemFindFaqBinding((LinearLayout) rootView, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
