/*
 * Binds the loading-indicator layout: one ImageView inside a LinearLayout root. inflate creates it
 * and hands it to bind. bind finds the image by id or throws a NullPointerException with that id's
 * resource name.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class BaseLayoutLoadingViewBinding implements ViewBinding {

  @NonNull
  public ImageView ivLoadingCircle;

  /**
   * The root view, cast from bind's argument; a layout whose root is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  public BaseLayoutLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoadingCircle) {
    this.rootView = rootView;
    this.ivLoadingCircle = ivLoadingCircle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only supplies layout parameters; addView runs afterwards
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned first, so the exception below reports iv_loading_circle when the image is
      // missing.
      id = R.id.iv_loading_circle;
      ImageView ivLoadingCircle = rootView.findViewById(id);
      if (ivLoadingCircle == null) {
        break missingId;
      }

      return new BaseLayoutLoadingViewBinding((LinearLayout) rootView, ivLoadingCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
