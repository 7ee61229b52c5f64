/*
 * Gives typed access to the two image views of the home_dialog_random_popup layout: a close image
 * and the popup image. inflate builds the layout and passes its root to bind. bind resolves both
 * ids in order and throws with the name of the first one missing. The root has to be a
 * LinearLayout for the cast in bind to succeed.
 */
package asia.bluepay.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class HomeDialogRandomPopupBinding implements ViewBinding {
  @NonNull
  public ImageView ivRandomPopupClose;

  @NonNull
  public ImageView ivRandomPopupImg;

  /**
   * The root is private and final, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public HomeDialogRandomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRandomPopupClose, @NonNull ImageView ivRandomPopupImg) {
    this.rootView = rootView;
    this.ivRandomPopupClose = ivRandomPopupClose;
    this.ivRandomPopupImg = ivRandomPopupImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogRandomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogRandomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only when requested, so a null parent combined
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.home_dialog_random_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogRandomPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The close image is checked before the popup image, so if both are absent, the error names
    // the close image.
    missingId: {
      id = R.id.iv_random_popup_close;
      ImageView ivRandomPopupClose = rootView.findViewById(id);
      if (ivRandomPopupClose == null) {
        break missingId;
      }

      id = R.id.iv_random_popup_img;
      ImageView ivRandomPopupImg = rootView.findViewById(id);
      if (ivRandomPopupImg == null) {
        break missingId;
      }

      return new HomeDialogRandomPopupBinding((LinearLayout) rootView, ivRandomPopupClose,
          ivRandomPopupImg);
    }
    // The resource name is looked up from the root's resources only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
