package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Image item with a background layout, a default icon and an icon.
 */
public final class BluePayImageBinding implements ViewBinding {

    @NonNull
    public LinearLayout llBluePayBg;

    @NonNull
    public ImageView ivBluePayDefaultIcon;

    @NonNull
    public ImageView ivBluePayIcon;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
