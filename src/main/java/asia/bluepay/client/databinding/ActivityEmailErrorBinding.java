package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the logo ImageView and the revalidate Button can be reached through this binding.
 */
public final class ActivityEmailErrorBinding implements ViewBinding {

    @NonNull
    public ImageView ivEmailErrorLogo;

    @NonNull
    public Button btRevalidateEmail;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
