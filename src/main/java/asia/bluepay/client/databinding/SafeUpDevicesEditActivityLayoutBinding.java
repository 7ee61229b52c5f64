package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a device-name editor with an input field and a clear icon.
 */
public final class SafeUpDevicesEditActivityLayoutBinding implements ViewBinding {
  @NonNull
  public EditText etConfigDeviceName;

  @NonNull
  public ImageView ivClearDeviceName;

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
