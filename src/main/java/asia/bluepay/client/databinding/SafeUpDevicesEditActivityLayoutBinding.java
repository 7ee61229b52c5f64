/*
 * Binds safe_up_devices_edit_activity_layout, an EditText for a device name next to a clear image.
 * inflate goes through bind. bind finds both ids under the root in order and throws naming the
 * first absent one.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class SafeUpDevicesEditActivityLayoutBinding implements ViewBinding {
  /**
   * EditText under et_config_device_name. The binding only references it and does not read or set
   * its text.
   */
  @NonNull
  public EditText etConfigDeviceName;

  @NonNull
  public ImageView ivClearDeviceName;

  /**
   * The LinearLayout that getRoot returns, which is the object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  public SafeUpDevicesEditActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfigDeviceName, @NonNull ImageView ivClearDeviceName) {
    this.rootView = rootView;
    this.etConfigDeviceName = etConfigDeviceName;
    this.ivClearDeviceName = ivClearDeviceName;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeUpDevicesEditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeUpDevicesEditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout root rather than
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.safe_up_devices_edit_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeUpDevicesEditActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the EditText is present but iv_clear_device_name is not, the second check breaks with
      // id set to that id, and the exception names it.
      id = R.id.et_config_device_name;
      EditText etConfigDeviceName = rootView.findViewById(id);
      if (etConfigDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_clear_device_name;
      ImageView ivClearDeviceName = rootView.findViewById(id);
      if (ivClearDeviceName == null) {
        break missingId;
      }

      return new SafeUpDevicesEditActivityLayoutBinding((LinearLayout) rootView, etConfigDeviceName,
          ivClearDeviceName);
    }
    // Only reached through a break, with id holding the id of the null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
