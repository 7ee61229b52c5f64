package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item for one guide step: its image, title and step name.
 */
public final class AdapterGuideBindCardImgStepBinding implements ViewBinding {

    @NonNull
    public ImageView stepImg;

    @NonNull
    public TextView stepTitle;

    @NonNull
    public TextView tvStepName;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
