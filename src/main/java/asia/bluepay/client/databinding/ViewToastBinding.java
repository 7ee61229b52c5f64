/*
 * Binds view_toast: a LinearLayout root with an ImageView, tips_icon, and a TextView, tips_msg.
 * inflate passes the new tree to bind. bind finds both, or throws naming the first absent id.
 */
package asia.bluepay.client.databinding;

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

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public ImageView tipsIcon;

  @NonNull
  public TextView tipsMsg;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the two views unchecked; their differing types stop a swapped call from compiling.
   */
  public ViewToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView tipsIcon,
      @NonNull TextView tipsMsg) {
    this.rootView = rootView;
    this.tipsIcon = tipsIcon;
    this.tipsMsg = tipsMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters; attaching is separate.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tips_icon is searched first, so if both are missing only it is named. Each assignment casts
    // to the field's type.
    missingId: {
      id = R.id.tips_icon;
      ImageView tipsIcon = rootView.findViewById(id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tips_msg;
      TextView tipsMsg = rootView.findViewById(id);
      if (tipsMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewToastBinding((LinearLayout) rootView, tipsIcon, tipsMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
