package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Mirrors ActivityGroupaliasSettingBinding field for field; a change to one class does not carry
 * over to the other.
 */
public final class ActivityGroupnameSettingBinding implements ViewBinding {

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
