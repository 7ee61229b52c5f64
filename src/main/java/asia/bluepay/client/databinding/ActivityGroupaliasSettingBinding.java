package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has the same two fields, input and clear, as ActivityGroupnameSettingBinding, but the two
 * classes are distinct types and not interchangeable.
 */
public final class ActivityGroupaliasSettingBinding implements ViewBinding {

    @NonNull
    public EditText input;

    @NonNull
    public ImageView clear;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
