package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one logo ImageView and three TextViews: tvEmailCenter, tvEmailSuccessText1 and
 * tvEmailSuccessText2.
 */
public final class ActivityEmailSuccessBinding implements ViewBinding {

    @NonNull
    public ImageView ivEmailSuccessLogo;

    @NonNull
    public TextView tvEmailCenter;

    @NonNull
    public TextView tvEmailSuccessText1;

    @NonNull
    public TextView tvEmailSuccessText2;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
