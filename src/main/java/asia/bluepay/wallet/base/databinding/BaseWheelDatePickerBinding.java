/*
 * Binds the three-wheel picker layout: cancel and done text views and three WheelViews under a
 * LinearLayout root. inflate creates the tree and calls bind. bind checks the five children by id
 * in field order and throws a NullPointerException naming the first one absent. The constructor
 * keeps the references and getRoot returns the root. Nothing here fills the wheels or links them;
 * callers do that with the bound fields.
 */
package asia.bluepay.wallet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

public final class BaseWheelDatePickerBinding implements ViewBinding {

  @NonNull
  public TextView cancel;

  @NonNull
  public TextView done;

  /**
   * The three wheels are separate fields bound to wheel1, wheel2 and wheel3, and each must be a
   * WheelView or bind throws ClassCastException.
   */
  @NonNull
  public WheelView wheel1;

  @NonNull
  public WheelView wheel2;

  @NonNull
  public WheelView wheel3;

  /**
   * bind casts its argument to LinearLayout, so a layout with another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  public BaseWheelDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull WheelView wheel1, @NonNull WheelView wheel2,
      @NonNull WheelView wheel3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attach false and adds the root by hand on request; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.base_wheel_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWheelDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search stops at the first miss. For example, a layout without wheel2 exits with id on
    // wheel2, and wheel3 is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.wheel1;
      WheelView wheel1 = rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelView wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      WheelView wheel3 = rootView.findViewById(id);
      if (wheel3 == null) {
        break missingId;
      }

      return new BaseWheelDatePickerBinding((LinearLayout) rootView, cancel, done, wheel1, wheel2,
          wheel3);
    }
    // The message names the missing view by resource name, not number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
