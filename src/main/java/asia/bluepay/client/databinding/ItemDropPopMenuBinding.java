package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ivIcon and tvText are public fields that callers may reassign at any time.
 */
public final class ItemDropPopMenuBinding implements ViewBinding {

    @NonNull
    public ImageView ivIcon;

    @NonNull
    public TextView tvText;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
