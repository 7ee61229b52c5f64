/*
 * Gives typed access to the views of the home_float_window layout: a background image, countdown
 * text and price text. inflate creates the layout and passes its root to bind. bind finds the
 * three views by id in a fixed order and throws with the resource name of the first one absent.
 * The root must be a LinearLayout, because bind casts it.
 */
package asia.bluepay.wallet.home.databinding;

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

public final class HomeFloatWindowBinding implements ViewBinding {
  /**
   * The public view fields stay reassignable after binding, while the root reference is fixed.
   */
  @NonNull
  public ImageView ivBg;

  @NonNull
  public TextView tvCountDown;

  @NonNull
  public TextView tvPriceValue;

  @NonNull
  private final LinearLayout rootView;

  public HomeFloatWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvCountDown, @NonNull TextView tvPriceValue) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvCountDown = tvCountDown;
    this.tvPriceValue = tvPriceValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a parent and must be placed by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after the unattached inflation, so when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.home_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in order: iv_bg, then tv_count_down, then tv_price_value.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // This is reached only when all three views were found.
      return new HomeFloatWindowBinding((LinearLayout) rootView, ivBg, tvCountDown, tvPriceValue);
    }
    // For example, a layout lacking tv_count_down makes id equal R.id.tv_count_down, and that
    // view's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
