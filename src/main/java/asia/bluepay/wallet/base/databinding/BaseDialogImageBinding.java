/*
 * Binds the image dialog layout: an ImageView, a message TextView and a title drawn by the
 * project's TypefaceTextView, all held under a LinearLayout root. inflate creates the tree and
 * hands it to bind. bind finds the three children by id in field order and stops with an exception
 * naming the first one missing. Otherwise it builds the holder, whose getRoot returns the root.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class BaseDialogImageBinding implements ViewBinding {

  @NonNull
  public ImageView image;

  @NonNull
  public TextView msg;

  /**
   * findViewById's generic result is assigned without an explicit cast. A view of another class
   * under the title id therefore fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public TypefaceTextView title;

  @NonNull
  private final LinearLayout rootView;

  public BaseDialogImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView msg, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.msg = msg;
    this.title = title;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only lends layout parameters; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.base_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run image, msg, title. For example, a missing msg leaves id on msg, and title is
    // never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BaseDialogImageBinding((LinearLayout) rootView, image, msg, title);
    }
    // The exception text carries the resource name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
